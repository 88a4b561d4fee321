// Stand-in for the controller runtime (stubs/): the data factory in Lsa.dataFactory. The named
// forms also keep each variable under its name in variablen, so that the start can print it.
package oml.basis;

import java.util.HashMap;
import java.util.Map;

public class DataFactory
{
  public final Map<String, Object> variablen = new HashMap<String, Object>();

  public Lisa_Boolean newBoolean(boolean val, int Lisa_Datentyp, byte priority)
  {
    Lisa_Boolean v = new Lisa_Boolean();
    v.value = val;
    return v;
  }

  public Lisa_Byte newByte(int iVal, int Lisa_Datentyp, byte priority)
  {
    Lisa_Byte v = new Lisa_Byte();
    v.value = (byte) iVal;
    return v;
  }

  public Lisa_Float newFloat(float fVal, int Lisa_Datentyp, byte priority)
  {
    Lisa_Float v = new Lisa_Float();
    v.value = fVal;
    return v;
  }

  public Lisa_Int newInt(int iVal, int Lisa_Datentyp, byte priority)
  {
    Lisa_Int v = new Lisa_Int();
    v.value = iVal;
    return v;
  }

  public Lisa_String newString(String sVal, int Lisa_Datentyp, byte priority)
  {
    Lisa_String v = new Lisa_String();
    v.value = sVal;
    return v;
  }

  public Lisa_Int newLocalInt(int iVal) { return newInt(iVal, 0, (byte) 0); }
  public Lisa_Boolean newLocalBoolean(boolean val) { return newBoolean(val, 0, (byte) 0); }
  public Lisa_Float newLocalFloat(float fVal) { return newFloat(fVal, 0, (byte) 0); }

  public Lisa_Boolean newBoolean(String id, boolean val, int Lisa_Datentyp, byte priority) { return merke(id, newBoolean(val, Lisa_Datentyp, priority)); }
  public Lisa_Byte newByte(String id, int iVal, int Lisa_Datentyp, byte priority) { return merke(id, newByte(iVal, Lisa_Datentyp, priority)); }
  public Lisa_Float newFloat(String id, float fVal, int Lisa_Datentyp, byte priority) { return merke(id, newFloat(fVal, Lisa_Datentyp, priority)); }
  public Lisa_Int newInt(String id, int iVal, int Lisa_Datentyp, byte priority) { return merke(id, newInt(iVal, Lisa_Datentyp, priority)); }
  public Lisa_String newString(String id, String sVal, int Lisa_Datentyp, byte priority) { return merke(id, newString(sVal, Lisa_Datentyp, priority)); }

  private <T> T merke(String id, T variable)
  {
    variablen.put(id, variable);
    return variable;
  }
}
