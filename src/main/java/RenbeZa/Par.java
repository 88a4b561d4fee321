/*
 * Defines a parameter block of 33 float columns, indexed 0 to 32, tied to an Lsa. The constructor
 * fixes the column layout by appending one Lisa_Float per column to spaltenStruktur. Every getter
 * and setter reads or writes one of those columns through lsa.getParFloat or lsa.setParFloat,
 * addressed by the inherited typId and the column's position. The getters and setters implement
 * ParGetItf and ParSetItf, and getUID returns the constant UID that the configuration uses to
 * obtain typId.
 */
package RenbeZa;

import oml.basis.Lisa_Float;
import oml.basis.Lsa;
import oml.basis.ParameterBlock;

/**
 * LSA-Parameter-Block
 */
public class Par extends ParameterBlock implements ParGetItf, ParSetItf
{
  /**
   * ProjKonfDetail passes this value to lsa.getParTypId to get the typId for the constructor, and
   * getUID returns it, so both places always see the same identifier.
   */
  public static final String UID = "066D5A6A-F491-458B-B095-E534B2587E8E";

  /**
   * ProjKonfDetail passes lsa.getParTypId(Par.UID) as typId; getters and setters address the block
   * through the inherited typId field.
   */
  public Par(Lsa lsa, int typId)
  {
    super(lsa, UID, typId); // leeres neues Parameterobjekt
    // Append order defines the column indices: this first element is column 0, read by FZ32_Stau
    // and written by SetFZ32_Stau. Inserting or reordering a line here shifts every later index,
    // so all getters, setters and the index comments in ParGetItf and ParSetItf must be renumbered
    // to match.
    spaltenStruktur.addElement(new Lisa_Float());  // 0 FZ32_Stau
    spaltenStruktur.addElement(new Lisa_Float());  // 1 MaxPh1_AnfoPh2
    spaltenStruktur.addElement(new Lisa_Float());  // 2 MaxPh1_AnfoPh2_FG
    spaltenStruktur.addElement(new Lisa_Float());  // 3 MaxPh1_AnfoPh3
    spaltenStruktur.addElement(new Lisa_Float());  // 4 MaxPh1_AnfoPh3_FG
    spaltenStruktur.addElement(new Lisa_Float());  // 5 MaxPh1_AnfoPh5
    spaltenStruktur.addElement(new Lisa_Float());  // 6 MaxPh1_AnfoPh5_FG
    spaltenStruktur.addElement(new Lisa_Float());  // 7 maxPh4
    spaltenStruktur.addElement(new Lisa_Float());  // 8 maxPh6
    spaltenStruktur.addElement(new Lisa_Float());  // 9 minPh1
    spaltenStruktur.addElement(new Lisa_Float());  // 10 minPh2
    spaltenStruktur.addElement(new Lisa_Float());  // 11 minPh3
    spaltenStruktur.addElement(new Lisa_Float());  // 12 minPh4
    spaltenStruktur.addElement(new Lisa_Float());  // 13 minPh5
    spaltenStruktur.addElement(new Lisa_Float());  // 14 minPh6
    spaltenStruktur.addElement(new Lisa_Float());  // 15 ZL_D21
    spaltenStruktur.addElement(new Lisa_Float());  // 16 ZL_D32
    spaltenStruktur.addElement(new Lisa_Float());  // 17 ZL_D41
    spaltenStruktur.addElement(new Lisa_Float());  // 18 ZL_D42
    spaltenStruktur.addElement(new Lisa_Float());  // 19 ZL_VD11
    spaltenStruktur.addElement(new Lisa_Float());  // 20 ZL_VD11a
    spaltenStruktur.addElement(new Lisa_Float());  // 21 ZL_VD31
    spaltenStruktur.addElement(new Lisa_Float());  // 22 ZL_VD31a
    spaltenStruktur.addElement(new Lisa_Float());  // 23 ZL_VD31b
    spaltenStruktur.addElement(new Lisa_Float());  // 24 ZL_VD41
    spaltenStruktur.addElement(new Lisa_Float());  // 25 ZL_VD42
    spaltenStruktur.addElement(new Lisa_Float());  // 26 maxZL_FZ1x
    spaltenStruktur.addElement(new Lisa_Float());  // 27 maxZL_FZ1xA
    spaltenStruktur.addElement(new Lisa_Float());  // 28 maxZL_FZ1xB
    spaltenStruktur.addElement(new Lisa_Float());  // 29 maxZL_FZ3x
    spaltenStruktur.addElement(new Lisa_Float());  // 30 maxZL_FZ4x
    spaltenStruktur.addElement(new Lisa_Float());  // 31 Bestand
    // Last column, index 32, making 33 in total; a new column goes after this line as index 33,
    // with a matching getter and setter.
    spaltenStruktur.addElement(new Lisa_Float());  // 32 Test
  }

  // -----------------------------------------------------------------------------------------
  // get-functions
  // -----------------------------------------------------------------------------------------
  public float FZ32_Stau() { return lsa.getParFloat(typId, 0); }
  /**
   * Each getter passes a literal index equal to its column's position in the constructor; for
   * example, MaxPh1_AnfoPh2 reads index 1, the second Lisa_Float added.
   */
  public float MaxPh1_AnfoPh2() { return lsa.getParFloat(typId, 1); }
  public float MaxPh1_AnfoPh2_FG() { return lsa.getParFloat(typId, 2); }
  public float MaxPh1_AnfoPh3() { return lsa.getParFloat(typId, 3); }
  public float MaxPh1_AnfoPh3_FG() { return lsa.getParFloat(typId, 4); }
  public float MaxPh1_AnfoPh5() { return lsa.getParFloat(typId, 5); }
  public float MaxPh1_AnfoPh5_FG() { return lsa.getParFloat(typId, 6); }
  public float maxPh4() { return lsa.getParFloat(typId, 7); }
  public float maxPh6() { return lsa.getParFloat(typId, 8); }
  public float minPh1() { return lsa.getParFloat(typId, 9); }
  public float minPh2() { return lsa.getParFloat(typId, 10); }
  public float minPh3() { return lsa.getParFloat(typId, 11); }
  public float minPh4() { return lsa.getParFloat(typId, 12); }
  public float minPh5() { return lsa.getParFloat(typId, 13); }
  public float minPh6() { return lsa.getParFloat(typId, 14); }
  public float ZL_D21() { return lsa.getParFloat(typId, 15); }
  public float ZL_D32() { return lsa.getParFloat(typId, 16); }
  public float ZL_D41() { return lsa.getParFloat(typId, 17); }
  public float ZL_D42() { return lsa.getParFloat(typId, 18); }
  public float ZL_VD11() { return lsa.getParFloat(typId, 19); }
  public float ZL_VD11a() { return lsa.getParFloat(typId, 20); }
  public float ZL_VD31() { return lsa.getParFloat(typId, 21); }
  public float ZL_VD31a() { return lsa.getParFloat(typId, 22); }
  public float ZL_VD31b() { return lsa.getParFloat(typId, 23); }
  public float ZL_VD41() { return lsa.getParFloat(typId, 24); }
  public float ZL_VD42() { return lsa.getParFloat(typId, 25); }
  /**
   * The indices run from 0 to 32 with no gaps, so index k is the (k+1)-th addElement call.
   */
  public float maxZL_FZ1x() { return lsa.getParFloat(typId, 26); }
  public float maxZL_FZ1xA() { return lsa.getParFloat(typId, 27); }
  public float maxZL_FZ1xB() { return lsa.getParFloat(typId, 28); }
  public float maxZL_FZ3x() { return lsa.getParFloat(typId, 29); }
  public float maxZL_FZ4x() { return lsa.getParFloat(typId, 30); }
  public float Bestand() { return lsa.getParFloat(typId, 31); }
  /**
   * Test reads index 32, the highest index appended in the constructor.
   */
  public float Test() { return lsa.getParFloat(typId, 32); }

  // -----------------------------------------------------------------------------------------
  // set-functions
  // -----------------------------------------------------------------------------------------
  public void SetFZ32_Stau(float e) { lsa.setParFloat(typId, 0, e); }
  /**
   * Each setter uses the same index as its getter, so SetMaxPh1_AnfoPh2(e) and MaxPh1_AnfoPh2()
   * both address column 1 under the same typId.
   */
  public void SetMaxPh1_AnfoPh2(float e) { lsa.setParFloat(typId, 1, e); }
  public void SetMaxPh1_AnfoPh2_FG(float e) { lsa.setParFloat(typId, 2, e); }
  public void SetMaxPh1_AnfoPh3(float e) { lsa.setParFloat(typId, 3, e); }
  public void SetMaxPh1_AnfoPh3_FG(float e) { lsa.setParFloat(typId, 4, e); }
  public void SetMaxPh1_AnfoPh5(float e) { lsa.setParFloat(typId, 5, e); }
  public void SetMaxPh1_AnfoPh5_FG(float e) { lsa.setParFloat(typId, 6, e); }
  public void SetmaxPh4(float e) { lsa.setParFloat(typId, 7, e); }
  public void SetmaxPh6(float e) { lsa.setParFloat(typId, 8, e); }
  public void SetminPh1(float e) { lsa.setParFloat(typId, 9, e); }
  public void SetminPh2(float e) { lsa.setParFloat(typId, 10, e); }
  public void SetminPh3(float e) { lsa.setParFloat(typId, 11, e); }
  public void SetminPh4(float e) { lsa.setParFloat(typId, 12, e); }
  public void SetminPh5(float e) { lsa.setParFloat(typId, 13, e); }
  public void SetminPh6(float e) { lsa.setParFloat(typId, 14, e); }
  public void SetZL_D21(float e) { lsa.setParFloat(typId, 15, e); }
  public void SetZL_D32(float e) { lsa.setParFloat(typId, 16, e); }
  public void SetZL_D41(float e) { lsa.setParFloat(typId, 17, e); }
  public void SetZL_D42(float e) { lsa.setParFloat(typId, 18, e); }
  public void SetZL_VD11(float e) { lsa.setParFloat(typId, 19, e); }
  public void SetZL_VD11a(float e) { lsa.setParFloat(typId, 20, e); }
  public void SetZL_VD31(float e) { lsa.setParFloat(typId, 21, e); }
  public void SetZL_VD31a(float e) { lsa.setParFloat(typId, 22, e); }
  public void SetZL_VD31b(float e) { lsa.setParFloat(typId, 23, e); }
  public void SetZL_VD41(float e) { lsa.setParFloat(typId, 24, e); }
  public void SetZL_VD42(float e) { lsa.setParFloat(typId, 25, e); }
  public void SetmaxZL_FZ1x(float e) { lsa.setParFloat(typId, 26, e); }
  public void SetmaxZL_FZ1xA(float e) { lsa.setParFloat(typId, 27, e); }
  public void SetmaxZL_FZ1xB(float e) { lsa.setParFloat(typId, 28, e); }
  public void SetmaxZL_FZ3x(float e) { lsa.setParFloat(typId, 29, e); }
  public void SetmaxZL_FZ4x(float e) { lsa.setParFloat(typId, 30, e); }
  public void SetBestand(float e) { lsa.setParFloat(typId, 31, e); }
  /**
   * SetTest writes index 32, the same column that Test reads.
   */
  public void SetTest(float e) { lsa.setParFloat(typId, 32, e); }

  // -----------------------------------------------------------------------------------------
  // ItemItf interface
  // -----------------------------------------------------------------------------------------
  public String getUID() { return UID; }
}
