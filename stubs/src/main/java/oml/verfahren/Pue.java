// Stand-in for the controller runtime (stubs/): a phase transition.
package oml.verfahren;

import oml.basis.Objekt;

public class Pue extends Objekt
{
  public Pue(String name)
  {
    super(name);
  }
}
