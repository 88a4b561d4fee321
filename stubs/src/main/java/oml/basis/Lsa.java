// Stand-in for the controller runtime (stubs/): one intersection with its parameter blocks, its
// object lists under their keys, the data factory and the basic control.
package oml.basis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oml.lsa.AusgListe;
import oml.lsa.DetListe;
import oml.lsa.ModifListe;
import oml.lsa.MpListe;
import oml.lsa.OeVListe;
import oml.lsa.RhmListe;
import oml.lsa.SbefListe;
import oml.lsa.SgrListe;
import oml.lsa.SplListe;
import oml.lsa.TimListe;
import oml.lsa.TkListe;
import oml.verfahren.OmlSteuerung;
import oml.verfahren.PhaListe;
import oml.verfahren.PueListe;

public class Lsa
{
  public static final String DET = "5025DFB1-71F0-49C3-A0C6-4EDDA5C865E5";
  public static final String SGR = "6CE4CD57-A596-432F-AC08-E3A048D7AE39";
  public static final String PHA = "ABC971D5-97D8-43E6-A839-A1F55DAAC55D";
  public static final String PUE = "8B01FB81-A8FE-48B7-9F3C-CE685A0D43FA";

  public final ParListe parListen = new ParListe();
  public final Map<String, Object> objListen = new HashMap<String, Object>();
  public final DataFactory dataFactory = new DataFactory();
  public Object basisSteuerung = new OmlSteuerung();
  private final Map<String, Integer> parTypIds = new HashMap<String, Integer>();

  public Lsa()
  {
    objListen.put("BEBF62D4-0B00-4B0C-B3CA-67E191E94CD1", new AusgListe());
    objListen.put(DET, new DetListe());
    objListen.put("829FD6F6-AD65-4C87-B9C2-C5E11DF0E883", new MpListe());
    objListen.put("A0FCEADE-2065-467F-9E0F-69814CA5B377", new OeVListe());
    objListen.put(PHA, new PhaListe());
    objListen.put(PUE, new PueListe());
    objListen.put("9533E841-446D-4A52-AC0C-C047B49BEF10", new RhmListe());
    objListen.put(SGR, new SgrListe());
    objListen.put("35B16767-676D-4E48-935A-5D7EDC392C21", new SplListe());
    objListen.put("844ABD0D-9F06-4504-945E-D1595151E3B4", new TimListe());
    objListen.put("49AD5A77-F0D3-4B8F-A9CA-BF8B456B2FF5", new TkListe());
    objListen.put("56A689AB-F670-4594-9F54-6B8F04C55A30", new ModifListe());
    objListen.put("C788B475-7353-4F6D-B521-F10C5CF2FA4F", new SbefListe());
  }

  public int getParTypId(String uid)
  {
    return parTypIds.computeIfAbsent(uid, u -> parTypIds.size() + 1);
  }

  public float getParFloat(int typId, int spalte)
  {
    return spalte(typId, spalte).value;
  }

  public void setParFloat(int typId, int spalte, float wert)
  {
    spalte(typId, spalte).value = wert;
  }

  private Lisa_Float spalte(int typId, int spalte)
  {
    for (ParameterBlock b : parListen)
    {
      if (b.typId == typId) return (Lisa_Float) b.spaltenStruktur.get(spalte);
    }
    throw new IllegalArgumentException("Kein Parameterblock mit typId " + typId);
  }

  public static class ParListe extends ArrayList<ParameterBlock>
  {
    public ParameterBlock get(String uid)
    {
      for (ParameterBlock b : this)
      {
        if (b.uid.equals(uid)) return b;
      }
      return null;
    }
  }
}
