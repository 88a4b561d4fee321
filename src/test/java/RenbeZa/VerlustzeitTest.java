/*
 * Follows vehicle counts through the zones: W11, W12, W32 and W44 add a vehicle, while W13, W14,
 * W36 and W46 take it out. Phases 1 and 6 end once their zones are loss-free or at their maximum.
 * A vehicle also moves between the parts of FZ1x.
 */
package RenbeZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Bestand=0: vehicles are counted through the zones, and phases 1 and 6 end once their zones are
 * loss-free. With the defaults a vehicle brings loss time into FZ1x after 8 seconds, into FZ3x
 * after 7 and into FZ41x after 3.
 */
public class VerlustzeitTest extends LogikTest
{
  @Test
  public void phase1EndsWhenFZ1xIsLossFree() throws Exception
  {
    start("Bestand=0", "minPh1=10", "MaxPh1_AnfoPh3=20", "FZ32_Stau=99", "1", "1 W11");
    assertEquals(1, logik.Anz_Fzg_FZ1x.value);
    // These seven seconds after W11 are still loss-free.
    lauf("1", "1", "1", "1", "1", "1", "1");
    assertTrue(logik.Verlustzeitfrei_FZ1x.value);
    // The eighth second after W11 brings loss time, so the D21 demand ends nothing yet.
    assertEquals("-", lauf("1 D21"));
    assertFalse(logik.Verlustzeitfrei_FZ1x.value);
    // W13 takes the only vehicle out, the zone is loss-free again, and phase 1 ends towards phase
    // 3.
    assertEquals("PÜ 1.3", lauf("1 D21 W13"));
    assertEquals(0, logik.Anz_Fzg_FZ1x.value);
  }

  @Test
  public void phase1EndsWhenFZ3xIsLossFree() throws Exception
  {
    start("minPh1=1", "MaxPh1_AnfoPh3=20", "FZ32_Stau=99", "1", "1 W32");
    // W32 loads FZ3x, so seven seconds of D21 demand end nothing; W36 empties it and phase 1 ends.
    assertEquals("-", sekunden(7, "1 D21"));
    assertEquals("PÜ 1.3", lauf("1 D21 W36"));
    assertEquals(0, logik.Anz_Fzg_FZ3x.value);
  }

  @Test
  public void phase6EndsAtItsMaximumWhileFZ41xHasLossTime() throws Exception
  {
    start("minPh6=1", "maxPh6=2", "1", "1 W44", "1", "1");
    assertEquals("-", lauf("6"));
    // The vehicle from W44 is still in FZ41x, yet phase 6 ends at maxPh6=2.
    assertEquals("PÜ 6.1", lauf("6"));
    // W46 empties FZ41x in the first second of phase 6, so minPh6=1 is enough to end it.
    assertEquals("PÜ 6.1", lauf("1", "6 W46"));
    assertEquals(0, logik.Anz_Fzg_FZ41x.value);
  }

  @Test
  public void vehiclesCountedBeforeTheFirstSecondNeverEnter() throws Exception
  {
    start("1 W11", "1 W11");
    // Both W11 seconds form one occupancy that starts in the very first line, and it adds no
    // vehicle.
    assertEquals(0, logik.Anz_Fzg_FZ1x.value);
    lauf("1", "1 W12");
    // W12, occupied only after the first second, is counted.
    assertEquals(1, logik.Anz_Fzg_FZ1x.value);
  }

  @Test
  public void anExitFasterThanTheZoneAllowsTakesNobodyOut() throws Exception
  {
    start("1", "1 W11", "1 W13");
    // W13 follows W11 after one second, too fast to take the vehicle out.
    assertEquals(1, logik.Anz_Fzg_FZ1x.value);
    lauf("1", "1", "1", "1", "1 W14");
    // W14, six seconds after W11, takes the vehicle out.
    assertEquals(0, logik.Anz_Fzg_FZ1x.value);
  }

  @Test
  public void vd11MovesAVehicleFromFZ1xBIntoFZ1xA() throws Exception
  {
    start("1", "1 W11", "1", "1", "1");
    assertEquals(1, logik.Anz_Fzg_FZ1xB.value);
    // Three seconds after W11, VD11a moves the vehicle from FZ1xB into FZ1xA, and the FZ1x total
    // stays 1.
    lauf("1 VD11a");
    assertEquals(0, logik.Anz_Fzg_FZ1xB.value);
    assertEquals(1, logik.Anz_Fzg_FZ1xA.value);
    assertEquals(1, logik.Anz_Fzg_FZ1x.value);
    lauf("1", "1", "1 W13");
    // W13 then clears both FZ1xA and the total.
    assertEquals(0, logik.Anz_Fzg_FZ1xA.value + logik.Anz_Fzg_FZ1x.value);
  }
}
