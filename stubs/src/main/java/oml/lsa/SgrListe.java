// Stand-in for the controller runtime (stubs/): the signal groups.
package oml.lsa;

import oml.basis.ObjListe;

public class SgrListe extends ObjListe
{
  public SgrListe()
  {
    super(Sgr::new);
  }

  public int frei(Sgr s) { return s.dauer; }
  public boolean freiZustand(Sgr s) { return s.dauer > 0; }
}
