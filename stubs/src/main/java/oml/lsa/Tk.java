// Stand-in for the controller runtime (stubs/): a cycle time.
package oml.lsa;

import oml.basis.Objekt;

public class Tk extends Objekt
{
  public Tk(String name)
  {
    super(name);
  }
}
