// Stand-in for the controller runtime (stubs/): the phase transitions; set keeps the requested one
// for the controller to read after the logic ran.
package oml.verfahren;

import oml.basis.ObjListe;

public class PueListe extends ObjListe
{
  public Pue angefordert;

  public PueListe()
  {
    super(Pue::new);
  }

  public void set(Pue p) { angefordert = p; }
}
