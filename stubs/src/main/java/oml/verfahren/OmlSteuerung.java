// Stand-in for the controller runtime (stubs/): the controller's basic control, held in Lsa.basisSteuerung.
package oml.verfahren;

public class OmlSteuerung
{
}
