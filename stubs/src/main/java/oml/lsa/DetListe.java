// Stand-in for the controller runtime (stubs/): the detectors.
package oml.lsa;

import oml.basis.ObjListe;

public class DetListe extends ObjListe
{
  public DetListe()
  {
    super(Det::new);
  }

  public boolean anfo(Det d) { return d.dauer > 0; }
  public int zl(Det d) { return d.zl; }
  public int belegtDauer(Det d) { return d.dauer; }
  public int zaehlwert(Det d) { return d.zaehlwert; }
  public void zlReset(Det d) { d.zl = 0; }
}
