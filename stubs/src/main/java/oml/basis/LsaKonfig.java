// Stand-in for the controller runtime (stubs/): base of the project's configuration.
package oml.basis;

public class LsaKonfig
{
  protected Lsa lsa;

  public LsaKonfig(Lsa lsa)
  {
    this.lsa = lsa;
  }

  public void update( String cmd )
  {
  }
}
