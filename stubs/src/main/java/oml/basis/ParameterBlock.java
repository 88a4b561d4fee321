// Stand-in for the controller runtime (stubs/): a block of logic parameters, one column each in
// spaltenStruktur, read and written through Lsa.getParFloat and Lsa.setParFloat.
package oml.basis;

import java.util.Vector;

public class ParameterBlock
{
  public Lsa lsa;
  public String uid;
  public int typId;
  public Vector<Object> spaltenStruktur = new Vector<Object>();

  public ParameterBlock(Lsa lsa, String uid, int typId)
  {
    this.lsa = lsa;
    this.uid = uid;
    this.typId = typId;
  }
}
