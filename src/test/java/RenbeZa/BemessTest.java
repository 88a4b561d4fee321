/*
 * Checks which phase transition the logic requests when each phase ends. One test replays the
 * scenario file line by line. The others set short minima, maxima and gap times as parameters.
 * lauf returns the name of the transition requested in the last second, or "-".
 */
package RenbeZa;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import oml.Steuergeraet;

import org.junit.Test;

/**
 * Bestand=1: the phases end on gaps or maxima.
 */
public class BemessTest extends LogikTest
{
  @Test
  public void theReadmeScenarioRequestsItsTransitions() throws Exception
  {
    // Builds its own controller instead of calling start, so no parameter is set before the file
    // runs; the path is resolved from the working directory.
    Steuergeraet steuergeraet = new Steuergeraet();
    List<String> angefordert = new ArrayList<String>();
    for (String zeile : Files.readAllLines(Paths.get("stubs/szenario.txt"), StandardCharsets.UTF_8))
    {
      String ausgabe = steuergeraet.zeile(zeile);
      // Parameter and comment lines give null, and seconds without a request end in " -". Only the
      // requested transitions are kept, each prefixed with its second.
      if (ausgabe != null && !ausgabe.endsWith(" -")) angefordert.add(ausgabe);
    }
    assertEquals(List.of("7 Phase 1 PÜ 1.3", "10 Phase 3 PÜ 3.4", "13 Phase 4 PÜ 4.5", "16 Phase 5 PÜ 5.6",
                         "21 Phase 6 PÜ 6.1", "29 Phase 1 PÜ 1.5"), angefordert);
  }

  @Test
  public void phase1EndsAfterItsMinimumTowardsTheDemandedPhase() throws Exception
  {
    start("Bestand=1", "minPh1=2", "FZ32_Stau=1");
    assertEquals("-", lauf("1 D41"));
    // With minPh1=2, the first second of phase 1 requests nothing and the second one goes towards
    // the D41 demand.
    assertEquals("PÜ 1.5", lauf("1 D41"));
    assertEquals("PÜ 1.3", lauf("1 D41 D21"));
    // FZ32_Stau=1 makes one second on D32 a queue, so phase 2 wins over D41, just as D21 did in
    // the line before.
    assertEquals("PÜ 1.2", lauf("1 D41 D32"));
    assertEquals("-", lauf("1"));
    // Once Bestand is no longer 1, the same D21 demand brings no transition.
    assertEquals("-", lauf("Bestand=2", "1 D21"));
  }

  @Test
  public void phase1WaitsForTheGapOnFZ31() throws Exception
  {
    start("Bestand=1", "ZL_VD31b=2", "MaxPh1_AnfoPh3=9", "FZ32_Stau=9");
    // VD31b is occupied only in the first second, so the gap reaches ZL_VD31b=2 in the third
    // second and phase 1 ends there.
    assertEquals("-", lauf("1 D21 VD31b"));
    assertEquals("-", lauf("1 D21"));
    assertEquals("PÜ 1.3", lauf("1 D21"));
  }

  @Test
  public void phase2GoesToPhase3OnDemandElseToPhase5() throws Exception
  {
    start("minPh2=2");
    assertEquals("-", lauf("2 D21"));
    // Once minPh2=2 is reached, a D21 demand leads to phase 3 and no demand leads to phase 5.
    assertEquals("PÜ 2.3", lauf("2 D21"));
    assertEquals("PÜ 2.5", lauf("2"));
  }

  @Test
  public void phase4EndsOnTheGapOnD21OrAtItsMaximum() throws Exception
  {
    start("minPh4=1", "maxPh4=4", "ZL_D21=2");
    assertEquals("-", sekunden(3, "4 D21 D41"));
    // D21 stays occupied, so no gap forms; the fourth second reaches maxPh4=4 and goes towards
    // D41's phase 5.
    assertEquals("PÜ 4.5", lauf("4 D21 D41"));
    // After one second of phase 3, the first second of phase 4 already sees two free seconds on
    // D21. That reaches ZL_D21=2, and with no demand the phase returns to phase 1.
    assertEquals("PÜ 4.1", lauf("3", "4"));
  }

  @Test
  public void phase6EndsOnTheGapsOnFZ41AndFZ42OrAtItsMaximum() throws Exception
  {
    start("Bestand=1", "minPh6=1", "maxPh6=3", "ZL_VD42=2");
    assertEquals("-", sekunden(2, "6 VD42"));
    assertEquals("PÜ 6.1", lauf("6 VD42"));
    // The second of phase 1 and the first of phase 6 leave VD42 free for two seconds, which
    // reaches ZL_VD42=2 without the maximum.
    assertEquals("PÜ 6.1", lauf("1", "6"));
  }
}
