// Stand-in for the controller runtime (stubs/): a logic variable of type boolean.
package oml.basis;

public class Lisa_Boolean
{
  public boolean value;
}
