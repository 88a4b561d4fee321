// Stand-in for the controller runtime (stubs/): a logic variable of type float.
package oml.basis;

public class Lisa_Float
{
  public float value;
}
