// Stand-in for the controller runtime (stubs/): an object list; init makes room for its objects,
// register makes one under its number.
package oml.basis;

import java.util.function.Function;

public class ObjListe
{
  public Objekt[] objekte = new Objekt[0];
  private final Function<String, Objekt> erzeuger;

  public ObjListe()
  {
    this(Objekt::new);
  }

  public ObjListe(Function<String, Objekt> erzeuger)
  {
    this.erzeuger = erzeuger;
  }

  public void init(int anzahl)
  {
    objekte = new Objekt[anzahl];
  }

  public Objekt register(String name, int nr)
  {
    return objekte[nr] = erzeuger.apply(name);
  }

  public Objekt suche(String name)
  {
    for (Objekt o : objekte)
    {
      if (o != null && o.name.equals(name)) return o;
    }
    return null;
  }
}
