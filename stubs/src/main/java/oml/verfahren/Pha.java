// Stand-in for the controller runtime (stubs/): a phase; dauer counts its running seconds.
package oml.verfahren;

import oml.basis.Objekt;

public class Pha extends Objekt
{
  public Pha(String name)
  {
    super(name);
  }
}
