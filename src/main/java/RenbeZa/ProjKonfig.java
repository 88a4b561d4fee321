package RenbeZa;

import oml.basis.Lsa;

/**
 * Projektkonfiguration: legt Logikparameter an und initialisiert bei jedem update die OMTC-Objekte.
 */
public class ProjKonfig extends ProjKonfDetail
{
  public ProjKonfig(Lsa l)
  {
    super(l);
    initLogikParameter();
    initSteuerverfahren();
  }

  public void update( String cmd )
  {
    // Runs on every update, whatever cmd holds, calling init on every object list again.
    initOMTCObjekte();
  }
}
