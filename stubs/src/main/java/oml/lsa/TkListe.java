// Stand-in for the controller runtime (stubs/): the cycle times.
package oml.lsa;

import oml.basis.ObjListe;

public class TkListe extends ObjListe
{
  public TkListe()
  {
    super(Tk::new);
  }
}
