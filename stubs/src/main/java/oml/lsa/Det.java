// Stand-in for the controller runtime (stubs/): a detector. dauer counts its occupied seconds,
// zaehlwert the vehicles (one for each occupancy that begins), zl the seconds since it was last
// occupied.
package oml.lsa;

import oml.basis.Objekt;

public class Det extends Objekt
{
  public int zaehlwert;
  public int zl;

  public Det(String name)
  {
    super(name);
  }

  public void schritt(boolean belegt)
  {
    if (belegt && dauer == 0) zaehlwert++;
    zl = belegt ? 0 : zl + 1;
    super.schritt(belegt);
  }
}
