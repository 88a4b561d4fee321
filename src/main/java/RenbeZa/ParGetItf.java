package RenbeZa;

import oml.itf.ItemItf;

/**
 * LSA-Parameter-Block
 */
public interface ParGetItf extends ItemItf
{
  /**
   * The leading number in each comment is the column index Par reads for that getter. Keep these
   * in step with Par when columns change.
   */
  public float FZ32_Stau(); // 0 FZ32_Stau
  public float MaxPh1_AnfoPh2(); // 1 MaxPh1_AnfoPh2
  public float MaxPh1_AnfoPh2_FG(); // 2 MaxPh1_AnfoPh2_FG
  public float MaxPh1_AnfoPh3(); // 3 MaxPh1_AnfoPh3
  public float MaxPh1_AnfoPh3_FG(); // 4 MaxPh1_AnfoPh3_FG
  public float MaxPh1_AnfoPh5(); // 5 MaxPh1_AnfoPh5
  public float MaxPh1_AnfoPh5_FG(); // 6 MaxPh1_AnfoPh5_FG
  public float maxPh4(); // 7 maxPh4
  public float maxPh6(); // 8 maxPh6
  public float minPh1(); // 9 minPh1
  public float minPh2(); // 10 minPh2
  public float minPh3(); // 11 minPh3
  public float minPh4(); // 12 minPh4
  public float minPh5(); // 13 minPh5
  public float minPh6(); // 14 minPh6
  public float ZL_D21(); // 15 ZL_D21
  public float ZL_D32(); // 16 ZL_D32
  public float ZL_D41(); // 17 ZL_D41
  public float ZL_D42(); // 18 ZL_D42
  public float ZL_VD11(); // 19 ZL_VD11
  public float ZL_VD11a(); // 20 ZL_VD11a
  public float ZL_VD31(); // 21 ZL_VD31
  public float ZL_VD31a(); // 22 ZL_VD31a
  public float ZL_VD31b(); // 23 ZL_VD31b
  public float ZL_VD41(); // 24 ZL_VD41
  public float ZL_VD42(); // 25 ZL_VD42
  public float maxZL_FZ1x(); // 26 maxZL_FZ1x
  public float maxZL_FZ1xA(); // 27 maxZL_FZ1xA
  public float maxZL_FZ1xB(); // 28 maxZL_FZ1xB
  public float maxZL_FZ3x(); // 29 maxZL_FZ3x
  public float maxZL_FZ4x(); // 30 maxZL_FZ4x
  public float Bestand(); // 31 Bestand
  /**
   * There are 33 getters, indices 0 to 32, one per Par column.
   */
  public float Test(); // 32 Test
}
