// Stand-in for the controller runtime (stubs/): a signal program.
package oml.lsa;

import oml.basis.Objekt;

public class Spl extends Objekt
{
  public Spl(String name)
  {
    super(name);
  }
}
