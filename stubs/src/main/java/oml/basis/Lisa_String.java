// Stand-in for the controller runtime (stubs/): a logic variable of type String.
package oml.basis;

public class Lisa_String
{
  public String value;
}
