// Stand-in for the controller runtime (stubs/): the phases.
package oml.verfahren;

import oml.basis.ObjListe;

public class PhaListe extends ObjListe
{
  public PhaListe()
  {
    super(Pha::new);
  }

  public boolean get(Pha p) { return p.dauer > 0; }
  public int dauer(Pha p) { return p.dauer; }
}
