/*
 * Configures an Lsa with one Par parameter block and its object lists. initLogikParameter adds a
 * Par to lsa.parListen, typed by the id that lsa.getParTypId returns for Par.UID. initOMTCObjekte
 * fetches each list from lsa.objListen by its fixed key, casts it to its list class and calls init
 * with a fixed count. Here initSteuerverfahren and update do nothing, while the subclass
 * ProjKonfig calls the first two from its constructor and initOMTCObjekte on each update.
 */
package RenbeZa;

import oml.basis.Lsa;
import oml.basis.LsaKonfig;
import oml.lsa.AusgListe;
import oml.lsa.DetListe;
import oml.lsa.ModifListe;
import oml.lsa.MpListe;
import oml.lsa.OeVListe;
import oml.lsa.RhmListe;
import oml.lsa.SgrListe;
import oml.lsa.SplListe;
import oml.lsa.TimListe;
import oml.lsa.TkListe;
import oml.verfahren.PhaListe;
import oml.verfahren.PueListe;

/**
 * LSA-Konfiguration: Logikparameter und OMTC-Objektlisten.
 */
public class ProjKonfDetail extends LsaKonfig
{
  /**
   * Only hands l to LsaKonfig, so no block or list is set up until the init methods run; a list
   * stored under a key with another class makes its cast in initOMTCObjekte fail.
   */
  public ProjKonfDetail(Lsa l)
  {
    super(l);
  }

  // LogikParameter
  public void initLogikParameter()
  {
    // LogikParameter-Blöcke anlegen:
    lsa.parListen.add(new Par(lsa, lsa.getParTypId(Par.UID)));  // Parameter
  }

  // SteuerVerfahren
  public void initSteuerverfahren()
  {
  }

  // OMTC Objekte:
  public void initOMTCObjekte()
  {
    ( (AusgListe) lsa.objListen.get("BEBF62D4-0B00-4B0C-B3CA-67E191E94CD1")).init(0);  // Ausgänge
    ( (DetListe) lsa.objListen.get("5025DFB1-71F0-49C3-A0C6-4EDDA5C865E5")).init(37);  // Detektoren
    ( (MpListe) lsa.objListen.get("829FD6F6-AD65-4C87-B9C2-C5E11DF0E883")).init(0);  // Meldepunkte
    ( (OeVListe) lsa.objListen.get("A0FCEADE-2065-467F-9E0F-69814CA5B377")).init(0);  // Objekttypen für Variable
    ( (PhaListe) lsa.objListen.get("ABC971D5-97D8-43E6-A839-A1F55DAAC55D")).init(6);  // Phasen
    ( (PueListe) lsa.objListen.get("8B01FB81-A8FE-48B7-9F3C-CE685A0D43FA")).init(10);  // Phasenübergänge
    ( (RhmListe) lsa.objListen.get("9533E841-446D-4A52-AC0C-C047B49BEF10")).init(0);  // Rahmenpläne
    ( (SgrListe) lsa.objListen.get("6CE4CD57-A596-432F-AC08-E3A048D7AE39")).init(24);  // Signalgruppen
    ( (SplListe) lsa.objListen.get("35B16767-676D-4E48-935A-5D7EDC392C21")).init(5);  // Signalprogramme
    ( (TimListe) lsa.objListen.get("844ABD0D-9F06-4504-945E-D1595151E3B4")).init(0);  // Zeiten
    ( (TkListe) lsa.objListen.get("49AD5A77-F0D3-4B8F-A9CA-BF8B456B2FF5")).init(1);  // Taktzeiten
    ( (ModifListe) lsa.objListen.get("56A689AB-F670-4594-9F54-6B8F04C55A30")).init(0);  // Modifikationen
  }


  // -----------------------------------------------------------------------------------------
  // LSA update
  // -----------------------------------------------------------------------------------------
  public void update( String cmd )
  {
  }

}
