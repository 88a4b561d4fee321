// Stand-in for the controller runtime (stubs/): an object registered in an object list. dauer
// counts the seconds in a row it has been active (detector occupied, signal group green, phase
// running), this one included, and is 0 while it is not.
package oml.basis;

public class Objekt
{
  public final String name;
  public int dauer;

  public Objekt(String name)
  {
    this.name = name;
  }

  public void schritt(boolean aktiv)
  {
    dauer = aktiv ? dauer + 1 : 0;
  }
}
