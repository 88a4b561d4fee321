// Stand-in for the controller runtime (stubs/): a logic variable of type int.
package oml.basis;

public class Lisa_Int
{
  public int value;
}
