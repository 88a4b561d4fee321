package RenbeZa;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Test=1 and Bestand not 1: a vehicle that left a zone uncounted is taken out once the exit
 * detectors show a long gap during green.
 */
public class KorrekturTest extends LogikTest
{
  private static final String GRUEN = " FZ11 FZ31 FZ41 FZ42";

  /**
   * One vehicle each into FZ1x, FZ3x and FZ41x in the second second, none out; all green.
   */
  private void elfSekunden(String... parameter) throws Exception
  {
    start(parameter);
    lauf("1" + GRUEN, "1 W11 W31 W43" + GRUEN);
    sekunden(9, "1" + GRUEN);
  }

  @Test
  public void inTestModeAVehicleThatLeftUncountedIsTakenOut() throws Exception
  {
    elfSekunden("Test=1", "maxZL_FZ1x=3", "maxZL_FZ3x=3", "maxZL_FZ4x=3");
    assertEquals(1, logik.KorrFZ1x.value);
    assertEquals(1, logik.KorrFZ3x.value);
    assertEquals(1, logik.KorrFZ41x.value);
    assertEquals(0, logik.Anz_Fzg_FZ1x.value + logik.Anz_Fzg_FZ3x.value + logik.Anz_Fzg_FZ41x.value);
  }

  @Test
  public void noCorrectionOutsideTestModeOrWithBestand1() throws Exception
  {
    for (String modus : new String[] { "Test=0", "Bestand=1" })
    {
      elfSekunden("Test=1", modus);
      assertEquals(modus, 0, logik.KorrFZ1x.value + logik.KorrFZ3x.value + logik.KorrFZ41x.value);
      assertEquals(modus, 3, logik.Anz_Fzg_FZ1x.value + logik.Anz_Fzg_FZ3x.value + logik.Anz_Fzg_FZ41x.value);
    }
  }

  @Test
  public void theGapCountsFromTheStartOfGreen() throws Exception
  {
    start("Test=1", "maxZL_FZ1x=3", "1", "1 W11");
    sekunden(8, "1");
    lauf("1 FZ11", "1 FZ11", "1 FZ11");
    assertEquals(0, logik.KorrFZ1x.value);
    lauf("1 FZ11");
    assertEquals(1, logik.KorrFZ1x.value);
  }
}
