// Stand-in for the controller runtime (stubs/): a logic variable of type byte.
package oml.basis;

public class Lisa_Byte
{
  public byte value;
}
