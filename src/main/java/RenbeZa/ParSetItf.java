package RenbeZa;

import oml.itf.ItemItf;

/**
 * LSA-Parameter-Block
 */
public interface ParSetItf extends ItemItf
{
  /**
   * Each setter is named Set plus the unchanged getter name, so lowercase getters give names like
   * SetmaxPh4. The number is the same Par column index as in ParGetItf.
   */
  public void SetFZ32_Stau(float e); // 0 FZ32_Stau
  public void SetMaxPh1_AnfoPh2(float e); // 1 MaxPh1_AnfoPh2
  public void SetMaxPh1_AnfoPh2_FG(float e); // 2 MaxPh1_AnfoPh2_FG
  public void SetMaxPh1_AnfoPh3(float e); // 3 MaxPh1_AnfoPh3
  public void SetMaxPh1_AnfoPh3_FG(float e); // 4 MaxPh1_AnfoPh3_FG
  public void SetMaxPh1_AnfoPh5(float e); // 5 MaxPh1_AnfoPh5
  public void SetMaxPh1_AnfoPh5_FG(float e); // 6 MaxPh1_AnfoPh5_FG
  public void SetmaxPh4(float e); // 7 maxPh4
  public void SetmaxPh6(float e); // 8 maxPh6
  public void SetminPh1(float e); // 9 minPh1
  public void SetminPh2(float e); // 10 minPh2
  public void SetminPh3(float e); // 11 minPh3
  public void SetminPh4(float e); // 12 minPh4
  public void SetminPh5(float e); // 13 minPh5
  public void SetminPh6(float e); // 14 minPh6
  public void SetZL_D21(float e); // 15 ZL_D21
  public void SetZL_D32(float e); // 16 ZL_D32
  public void SetZL_D41(float e); // 17 ZL_D41
  public void SetZL_D42(float e); // 18 ZL_D42
  public void SetZL_VD11(float e); // 19 ZL_VD11
  public void SetZL_VD11a(float e); // 20 ZL_VD11a
  public void SetZL_VD31(float e); // 21 ZL_VD31
  public void SetZL_VD31a(float e); // 22 ZL_VD31a
  public void SetZL_VD31b(float e); // 23 ZL_VD31b
  public void SetZL_VD41(float e); // 24 ZL_VD41
  public void SetZL_VD42(float e); // 25 ZL_VD42
  public void SetmaxZL_FZ1x(float e); // 26 maxZL_FZ1x
  public void SetmaxZL_FZ1xA(float e); // 27 maxZL_FZ1xA
  public void SetmaxZL_FZ1xB(float e); // 28 maxZL_FZ1xB
  public void SetmaxZL_FZ3x(float e); // 29 maxZL_FZ3x
  public void SetmaxZL_FZ4x(float e); // 30 maxZL_FZ4x
  public void SetBestand(float e); // 31 Bestand
  /**
   * Indices end at 32, matching Par's 33 columns.
   */
  public void SetTest(float e); // 32 Test
}
