/*
 * Checks what initialisation builds. It covers the sizes of the object lists, whether each Par
 * setter writes the column its getter reads, and whether the logic's variables are registered in
 * the data factory under their names.
 */
package RenbeZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Method;

import oml.Steuergeraet;
import oml.basis.Lsa;
import oml.basis.ObjListe;
import oml.basis.Objekt;

import org.junit.Test;

public class StartTest extends LogikTest
{
  @Test
  public void updateSizesTheListsAndTheLogicFillsThem() throws Exception
  {
    start();
    // Each key is paired with the object count expected in its list, and every slot must then be
    // filled.
    String[] schluessel = { Lsa.DET, Lsa.SGR, Lsa.PHA, Lsa.PUE, "35B16767-676D-4E48-935A-5D7EDC392C21", "49AD5A77-F0D3-4B8F-A9CA-BF8B456B2FF5" };
    int[] anzahl = { 37, 24, 6, 10, 5, 1 };
    for (int i = 0; i < schluessel.length; i++)
    {
      Objekt[] objekte = ((ObjListe) s.lsa.objListen.get(schluessel[i])).objekte;
      assertEquals(anzahl[i], objekte.length);
      for (Objekt o : objekte) assertNotNull(o);
    }
    // The logic must hold the very parameter block registered under Par.UID.
    assertSame(s.lsa.parListen.get(Par.UID), logik.par);
  }

  @Test
  public void everySetterWritesTheColumnItsGetterReads() throws Exception
  {
    start();
    Method[] getter = ParGetItf.class.getDeclaredMethods();
    assertEquals(33, getter.length);
    for (int i = 0; i < getter.length; i++)
    {
      // The i-th getter's column is set to i + 1 through its Set method. If two getters shared a
      // column, one of them would read the other's value and fail below.
      ParSetItf.class.getMethod("Set" + getter[i].getName(), float.class).invoke(logik.par, i + 1f);
    }
    for (int i = 0; i < getter.length; i++)
    {
      assertEquals(getter[i].getName(), i + 1f, (Float) getter[i].invoke(logik.par), 0f);
    }
  }

  @Test
  public void theLogicsVariablesStandInTheDataFactoryUnderTheirNames() throws Exception
  {
    // The named variables are printed after each output line, in the order given here.
    s = new Steuergeraet("Anz_Fzg_FZ1x", "Verlustzeitfrei_FZ1x", "MaxPh1");
    // Array elements are found under the array name with a bracketed suffix.
    assertSame(s.logik.Zaehl_Var_FZ41x[199], s.lsa.dataFactory.variablen.get("Zaehl_Var_FZ41x[199-200]"));
    assertSame(s.logik.M_Stop_Z_42a[5], s.lsa.dataFactory.variablen.get("M_Stop_Z_42a[5-6]"));
    // A fresh controller prints second 1 of phase 1 with no request, followed by the initial
    // values.
    assertEquals("1 Phase 1 - Anz_Fzg_FZ1x=0 Verlustzeitfrei_FZ1x=true MaxPh1=0.0", s.zeile("1"));
  }
}
