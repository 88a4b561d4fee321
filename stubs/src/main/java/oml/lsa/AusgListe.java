// Stand-in for the controller runtime (stubs/): an object list the logic only sizes.
package oml.lsa;

import oml.basis.ObjListe;

public class AusgListe extends ObjListe
{
}
