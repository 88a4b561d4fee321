// Stand-in for the controller runtime (stubs/): base of the project's logic; the controller calls
// runInitLogik once, then runVorLogik, runHauptLogik and runPostLogik once a second.
package oml.basis;

public class Logik
{
  protected Lsa lsa;

  public Logik(Lsa lsa, String id)
  {
    this.lsa = lsa;
  }

  public void runHauptLogik() { }
  public void runInitLogik(int pInitNr) { }
  public void runVorLogik() { }
  public void runPostLogik() { }
  public void runUmschaltLogik() { }
}
