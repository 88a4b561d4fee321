// Stand-in for the controller runtime (stubs/): the signal programs.
package oml.lsa;

import oml.basis.ObjListe;

public class SplListe extends ObjListe
{
  public SplListe()
  {
    super(Spl::new);
  }
}
