// Stand-in for the controller runtime (stubs/): an item that carries a UID.
package oml.itf;

public interface ItemItf
{
  public String getUID();
}
