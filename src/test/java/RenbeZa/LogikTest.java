package RenbeZa;

import oml.Steuergeraet;
import oml.basis.Lsa;
import oml.verfahren.PueListe;

/**
 * Runs Braunschweig as the controller does, through the start in stubs/: one scenario line a
 * second, parameters as Name=Wert.
 */
abstract class LogikTest
{
  Steuergeraet s;
  Braunschweig logik;

  void start(String... zeilen) throws Exception
  {
    s = new Steuergeraet();
    logik = s.logik;
    lauf(zeilen);
  }

  /**
   * Runs the lines and gives the transition requested in the last second, or "-".
   */
  String lauf(String... zeilen) throws Exception
  {
    for (String zeile : zeilen) s.zeile(zeile);
    PueListe pue = (PueListe) s.lsa.objListen.get(Lsa.PUE);
    return pue.angefordert == null ? "-" : pue.angefordert.name;
  }

  String sekunden(int anzahl, String zeile) throws Exception
  {
    for (int i = 1; i < anzahl; i++) s.zeile(zeile);
    return lauf(zeile);
  }
}
