// Stand-in for the controller runtime (stubs/): a signal group; dauer counts its green seconds.
package oml.lsa;

import oml.basis.Objekt;

public class Sgr extends Objekt
{
  public Sgr(String name)
  {
    super(name);
  }
}
