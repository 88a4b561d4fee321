/*
 * Checks the demand flags the logic sets each second from single detectors, the D32 queue flag
 * that the phase 2 demand needs, and the MaxPh1 value chosen from those demands. Each test builds
 * a fresh controller with start, feeds scenario lines through lauf and then reads the logic's
 * public variables.
 */
package RenbeZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AnfoTest extends LogikTest
{
  @Test
  public void eachDemandDetectorRaisesItsPhasesDemand() throws Exception
  {
    start("FZ32_Stau=9");
    String[] ph3 = { "D21", "T_R21", "T_F101", "T_F102", "T_F103", "T_F104" };
    String[] ph5 = { "D41", "D42", "VD41", "VD42", "T_R41", "T_F301", "T_F302", "T_F303", "T_F304" };
    for (String d : ph3)
    {
      lauf("1 " + d);
      assertTrue(d, logik.AnfoPh3.value && !logik.AnfoPh5.value);
      // Only the T_F inputs also raise AnfoFG, so the flag must equal the prefix test.
      assertEquals(d, d.startsWith("T_F"), logik.AnfoFG.value);
    }
    for (String d : ph5)
    {
      lauf("1 " + d);
      assertTrue(d, logik.AnfoPh5.value && !logik.AnfoPh3.value);
      assertEquals(d, d.startsWith("T_F"), logik.AnfoFG.value);
    }
    // Detectors in neither list, and one second on D32 that is well below FZ32_Stau=9, must leave
    // all four flags off.
    lauf("1 VD11 W11 D32");
    assertFalse(logik.AnfoPh3.value || logik.AnfoPh5.value || logik.AnfoFG.value || logik.AnfoPh2.value);
  }

  @Test
  public void phase2NeedsAQueueOnD32AndDemand() throws Exception
  {
    start("FZ32_Stau=3", "1 D32", "1 D32");
    assertFalse(logik.StauD32.value);
    // With FZ32_Stau=3, two seconds on D32 are not yet a queue, but the third second is.
    lauf("1 D32");
    assertTrue(logik.StauD32.value);
    assertFalse(logik.AnfoPh2.value);
    // The queue alone gives no phase 2 demand; a demand from D41 in the same second does.
    lauf("1 D32 D41");
    assertTrue(logik.AnfoPh2.value);
    // A single second without D32 clears both the queue and the phase 2 demand.
    lauf("1 D41");
    assertFalse(logik.StauD32.value || logik.AnfoPh2.value);
  }

  @Test
  public void maxPh1FollowsTheDemandPriorityAndKeepsItsLastValue() throws Exception
  {
    start("FZ32_Stau=2", "MaxPh1_AnfoPh2=21", "MaxPh1_AnfoPh2_FG=22", "MaxPh1_AnfoPh3=31", "MaxPh1_AnfoPh3_FG=32",
          "MaxPh1_AnfoPh5=51", "MaxPh1_AnfoPh5_FG=52");
    // Line i must give maxPh1[i]: D41 gives 51 and T_F301 gives 52; D21 with D41 gives 31, so Ph3
    // ranks above Ph5; a line with no demand keeps 32; the second second on D32 makes a queue
    // under FZ32_Stau=2, so the same line that gave 31 now gives 21.
    String[] zeilen = { "1 D41", "1 T_F301", "1 D21 D41", "1 T_F101", "1", "1 D32 D21", "1 D32 D21", "1 D32 D21 T_F101" };
    float[] maxPh1 = { 51, 52, 31, 32, 32, 31, 21, 22 };
    for (int i = 0; i < zeilen.length; i++)
    {
      lauf(zeilen[i]);
      assertEquals(zeilen[i], maxPh1[i], logik.MaxPh1.value, 0f);
    }
  }
}
