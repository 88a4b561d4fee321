/*
 * Runs a six-phase traffic signal logic: each main-logic call first refreshes shared demand, gap
 * and loss-time state from detectors, then lets the method of each active phase request a phase
 * transition once its minimum duration has passed. Demand flags come from detector demands plus a
 * queue check on D32, gap flags from detector gap times compared with parameters. Loss-time flags
 * come from a tracker that turns detector count increases into start and stop marks and ages one
 * array of vehicle slots per zone. par.Bestand() chooses whether gap flags (1) or loss-time flags
 * (0) allow an early phase end, with maximum durations as fallback. All state lives in Lisa_*
 * fields created in the constructor, so the order of calls within one cycle matters.
 */
package RenbeZa;

import oml.basis.Lisa_Boolean;
import oml.basis.Lisa_Float;
import oml.basis.Lisa_Int;
import oml.basis.Logik;
import oml.basis.Lsa;
import oml.lsa.AusgListe;
import oml.lsa.Det;
import oml.lsa.DetListe;
import oml.lsa.ModifListe;
import oml.lsa.MpListe;
import oml.lsa.OeVListe;
import oml.lsa.RhmListe;
import oml.lsa.SbefListe;
import oml.lsa.Sgr;
import oml.lsa.SgrListe;
import oml.lsa.Spl;
import oml.lsa.SplListe;
import oml.lsa.TimListe;
import oml.lsa.Tk;
import oml.lsa.TkListe;
import oml.verfahren.OmlSteuerung;
import oml.verfahren.Pha;
import oml.verfahren.PhaListe;
import oml.verfahren.Pue;
import oml.verfahren.PueListe;


/**
 * Keeps all controller state in fields so it survives between calls; object references are looked
 * up by fixed key strings in the Lsa's lists and filled by name in the constructor.
 */
public class Braunschweig extends Logik {


   // Steuerungsreferenz der Lsa
   OmlSteuerung lbs = (OmlSteuerung)this.lsa.basisSteuerung;

   /**
     * Referenzen auf die Objektlisten der Lsa (per GUID) und die darin registrierten Objekte
     */

   SplListe spl = (SplListe)this.lsa.objListen.get("35B16767-676D-4E48-935A-5D7EDC392C21");
   /**
    * The list lookups in these field initialisers run after super(pLsa, pId) returns, so they
    * depend on the base constructor having set lsa and its objListen map; the signal program
    * objects are only registered in the constructor.
    */
   Spl SZP_1__85_s_;   Spl SZP_21__85_s_;   Spl SZP_2__85_s_;   Spl SZP_30;   Spl SZP_3__85_s_;
   /**
    * Hauptlogik checks Phase_1 to Phase_6 with pha.get to choose which phase method runs, and
    * pha.dauer gives the running duration compared with the min and max parameters.
    */
   PhaListe pha = (PhaListe)this.lsa.objListen.get("ABC971D5-97D8-43E6-A839-A1F55DAAC55D");
   Pha Phase_1;   Pha Phase_2;   Pha Phase_3;   Pha Phase_4;   Pha Phase_5;   Pha Phase_6;
   /**
    * Each PUe_a_b transition is requested only from the method of phase a and leads to phase b,
    * e.g. PUe_4_5 is set in Phase_04 when Phase 5 is demanded.
    */
   PueListe pue = (PueListe)this.lsa.objListen.get("8B01FB81-A8FE-48B7-9F3C-CE685A0D43FA");
   Pue PUe_1_2;   Pue PUe_1_3;   Pue PUe_1_5;   Pue PUe_2_3;   Pue PUe_2_5;   Pue PUe_3_4;   Pue PUe_4_1;
   Pue PUe_4_5;   Pue PUe_5_6;   Pue PUe_6_1;
   RhmListe rhm = (RhmListe)this.lsa.objListen.get("9533E841-446D-4A52-AC0C-C047B49BEF10");

   /**
    * Of these signal groups only FZ11, FZ31, FZ41 and FZ42 are queried by this class, all in
    * Korrekturmodul1; the rest are only registered.
    */
   SgrListe sgr = (SgrListe)this.lsa.objListen.get("6CE4CD57-A596-432F-AC08-E3A048D7AE39");
   Sgr F101;   Sgr F102;   Sgr F103;   Sgr F104;
   Sgr F201_F202;
   Sgr F301;   Sgr F302;   Sgr F303;   Sgr F304;
   Sgr F401;   Sgr F402;   Sgr F403_F404;
   Sgr FZ11;   Sgr FZ12;   Sgr FZ21;   Sgr FZ31;   Sgr FZ32;   Sgr FZ33;   Sgr FZ41;   Sgr FZ42;
   Sgr R11;   Sgr R21;   Sgr R31;   Sgr R41;
   /**
    * The D, VD and T detectors feed the demand and gap checks, while W11 to W46 and VD11/VD11a
    * feed the count-to-mark conversion in IV_Anfo_T_Verlust.
    */
   DetListe det = (DetListe)this.lsa.objListen.get("5025DFB1-71F0-49C3-A0C6-4EDDA5C865E5");
   Det D21;    Det D32;    Det D41;    Det D42;    Det T_F101;   Det T_F102;   Det T_F103;   Det T_F104;
   Det T_F301;   Det T_F302;   Det T_F303;   Det T_F304;   Det T_R21;    Det T_R41;   Det VD11;
   Det VD11a;   Det VD31;   Det VD31a;   Det VD31b;   Det VD41;    Det VD42;   Det W11;
   Det W12;   Det W13;   Det W14;   Det W31;   Det W32;   Det W33;   Det W34;
   Det W35;   Det W36;   Det W41;   Det W42;   Det W43;   Det W44;   Det W45;   Det W46;
   TimListe tim = (TimListe)this.lsa.objListen.get("844ABD0D-9F06-4504-945E-D1595151E3B4");
   MpListe mp = (MpListe)this.lsa.objListen.get("829FD6F6-AD65-4C87-B9C2-C5E11DF0E883");
   AusgListe ausg = (AusgListe)this.lsa.objListen.get("BEBF62D4-0B00-4B0C-B3CA-67E191E94CD1");
   ModifListe modif = (ModifListe)this.lsa.objListen.get("56A689AB-F670-4594-9F54-6B8F04C55A30");
   SbefListe sbef = (SbefListe)this.lsa.objListen.get("C788B475-7353-4F6D-B521-F10C5CF2FA4F");
   TkListe tk = (TkListe)this.lsa.objListen.get("49AD5A77-F0D3-4B8F-A9CA-BF8B456B2FF5");
   Tk LsaTK_1;
   OeVListe oev = (OeVListe)this.lsa.objListen.get("A0FCEADE-2065-467F-9E0F-69814CA5B377");
   /**
    * Thresholds, minimum and maximum phase durations and the Bestand and Test switches are all
    * read from par at the point of use.
    */
   Par par = (Par) this.lsa.parListen.get(Par.UID);



   // Farbbilder der Signalgruppen (Bitmasken)

   final static private int SGR_FbRot           = 2+1;           /* Rot */
   /**
    * Each colour uses a bit pair: red 1|2, yellow 4|8, green 16|32. The steady images set both
    * bits of a pair and the blinking ones only the low bit.
    */
   final static private int SGR_FbRotgelb       = 8|4|2|1;       /* Rot, Gelb */
   final static private int SGR_FbGelb          = 8|4;             // Gelb
   final static private int SGR_FbGruen         = 32 | 16;       /* Gruen*/
   final static private int SGR_FbDunkel        = 0;             /* Dunkel*/
   final static private int SGR_FbRotgruen      = 32|16|2|1;     /*Rotgruen */
   final static private int SGR_FbGelbgruen     = (32|16|8|4);   /*Gelbgruen */
   final static private int SGR_FbRotblk        = 1;               /*Rotblink*/
   final static private int SGR_FbGelbblk       = 4;               /*Gelbblink*/
   final static private int SGR_FbGruenblk      = 16;            /*Gruenblink*/
   /**
    * The Wbl values pair the high bit of one colour with the low bit of another, so they match
    * neither the steady form nor the plain blink form described above.
    */
   final static private int SGR_FbWbl_rotgruen  = 32+1 ;           /*Gruen, rotblk*/
   final static private int SGR_FbWbl_rotgelb   = 8+1  ;           /*Gelb, rotblk*/
   final static private int SGR_FbWbl_gelbgruen = 32+4 ;           /*Gruen, gelbblk*/
   /**
    * The 2hz values are the single-bit blink values with bit 64 added.
    */
   final static private int SGR_FbRotblk2hz     = (64|1);        /*Rotblink*/
   final static private int SGR_FbGelbblk2hz    = (64|4);        /*Gelbblink*/
   final static private int SGR_FbGruenblk2hz   = 64+16;           /*Gruenblink*/
   final static private int SGR_FbWbl2hz_rotgruen   = 64|32|1 ;    /*Gruen, rotblk*/
   final static private int SGR_FbWbl2hz_rotgelb    = 64|8|1  ;    /*Gelb, rotblk*/
   final static private int SGR_FbWbl2hz_gelbgruen  = 64|32|4 ;    /*Gruen, gelbblk*/


   //Deklaration von Zustaenden und Variablen, angelegt per DynamicFactory
   //------------------------------------------------


   Lisa_Boolean AnfoFG              ;
   /**
    * Demand flags rewritten by IV_Anfo at the start of every cycle; AnfoPh2 can only be true while
    * StauD32 is true.
    */
   Lisa_Boolean AnfoPh2             ;
   Lisa_Boolean AnfoPh3             ;
   Lisa_Boolean AnfoPh5             ;
   /**
    * Maximum Phase 1 duration chosen by MaxPh1_Modul; it keeps its last value when no demand flag
    * is set, starting from 0.
    */
   Lisa_Float   MaxPh1              ;


   /**
    * True while D32 has been occupied for at least par.FZ32_Stau().
    */
   Lisa_Boolean StauD32             ;

   /**
    * Gap flags from IV_Bemess: true only when every detector of the group reports a gap at least
    * as long as its parameter.
    */
   Lisa_Boolean  ZL_FZ11             ;
   Lisa_Boolean  ZL_FZ21             ;
   Lisa_Boolean  ZL_FZ31             ;
   Lisa_Boolean  ZL_FZ32             ;
   Lisa_Boolean  ZL_FZ41             ;
   Lisa_Boolean  ZL_FZ42             ;





   /**
    * Number of occupied slots in each zone's Zaehl_Var array after the latest Zaehler call.
    */
   Lisa_Int           Anz_Fzg_FZ1x      ;
   Lisa_Int           Anz_Fzg_FZ1xA     ;
   Lisa_Int           Anz_Fzg_FZ1xB     ;
   Lisa_Int           Anz_Fzg_FZ3x      ;
   Lisa_Int           Anz_Fzg_FZ41x     ;
   /**
    * Last seen count of each counting detector; IV_Anfo_T_Verlust turns the difference to the
    * current count into marks and then stores the new count.
    */
   Lisa_Int           M_DetZaehlwert_W11;
   Lisa_Int           M_DetZaehlwert_W12;
   Lisa_Int           M_DetZaehlwert_W13;
   Lisa_Int           M_DetZaehlwert_W14;
   Lisa_Int           M_DetZaehlwert_W31;
   Lisa_Int           M_DetZaehlwert_W32;
   Lisa_Int           M_DetZaehlwert_W33;
   Lisa_Int           M_DetZaehlwert_W34;
   Lisa_Int           M_DetZaehlwert_W35;
   Lisa_Int           M_DetZaehlwert_W36;
   Lisa_Int           M_DetZaehlwert_W41;
   Lisa_Int           M_DetZaehlwert_W42;
   Lisa_Int           M_DetZaehlwert_W43;
   Lisa_Int           M_DetZaehlwert_W44;
   Lisa_Int           M_DetZaehlwert_W45;
   Lisa_Int           M_DetZaehlwert_W46;
   Lisa_Int           M_DetZaehlwert_VD11;
   Lisa_Int           M_DetZaehlwert_VD11a;
   /**
    * Counts how often Korrekturmodul1 injected an extra stop mark for the zone; nothing in this
    * class resets them.
    */
   Lisa_Int           KorrFZ1x          ;
   Lisa_Int           KorrFZ1xA         ;
   Lisa_Int           KorrFZ1xB         ;
   Lisa_Int           KorrFZ3x          ;
   Lisa_Int           KorrFZ41x         ;


   /**
    * True while no tracked vehicle in the zone has exceeded its free-flow travel time by more than
    * 1; the Zaehler methods recompute them every cycle.
    */
   Lisa_Boolean       Verlustzeitfrei_FZ1x;
   Lisa_Boolean       Verlustzeitfrei_FZ1xA;
   Lisa_Boolean       Verlustzeitfrei_FZ1xB;
   Lisa_Boolean       Verlustzeitfrei_FZ3x;
   Lisa_Boolean       Verlustzeitfrei_FZ41x;



   /**
    * Zone lengths; FZ1xA (41) and FZ1xB (60) add up to FZ1x (101), matching the split at VD11 in
    * IV_Anfo_T_Verlust.
    */
   Lisa_Float         l_Messbereich_FZ1x;
   Lisa_Float         l_Messbereich_FZ1xA;
   Lisa_Float         l_Messbereich_FZ1xB;
   Lisa_Float         l_Messbereich_FZ3x;
   Lisa_Float         l_Messbereich_FZ41x;
   /**
    * Allowed speeds in km/h, converted to m/s with /3.6 in the Zaehler methods.
    */
   Lisa_Float         v_zul_FZ1x;
   Lisa_Float         v_zul_FZ1xA;
   Lisa_Float         v_zul_FZ1xB;
   Lisa_Float         v_zul_FZ3x;
   Lisa_Float         v_zul_FZ41x;
   /**
    * Subtracted from v_zul before the travel time is computed; 0 leaves the speed unchanged.
    */
   Lisa_Float         Abminderung_FZ1x;
   Lisa_Float         Abminderung_FZ1xA;
   Lisa_Float         Abminderung_FZ1xB;
   Lisa_Float         Abminderung_FZ3x;
   Lisa_Float         Abminderung_FZ41x;



   /**
    * Multiplied by the zone length and divided by 5 to give the highest Zaehl_Var index a Zaehler
    * method uses.
    */
   Lisa_Int        Anzahl_FS_FZ1x;
   Lisa_Int        Anzahl_FS_FZ1xA;
   Lisa_Int        Anzahl_FS_FZ1xB;
   Lisa_Int        Anzahl_FS_FZ3x;
   Lisa_Int        Anzahl_FS_FZ41x;

   /**
    * Pending entry marks per zone, six each; a true entry is one vehicle waiting to be placed into
    * a free Zaehl_Var slot.
    */
   Lisa_Boolean          [] M_Start_Z_1e               = new Lisa_Boolean[6];
   Lisa_Boolean          [] M_Start_Z_FZ1xA            = new Lisa_Boolean[6];
   Lisa_Boolean          [] M_Start_Z_FZ1xB            = new Lisa_Boolean[6];
   Lisa_Boolean          [] M_Start_Z_3e               = new Lisa_Boolean[6];
   Lisa_Boolean          [] M_Start_Z_41e              = new Lisa_Boolean[6];
   Lisa_Boolean          [] M_Start_Z_42e              = new Lisa_Boolean[6];

   /**
    * Loop bounds for the mark arrays; they must not exceed the array length 6, or the SetTrue and
    * Zaehler loops index past the end.
    */
   Lisa_Int  M_Start_Z_1e_Size        ;
   Lisa_Int  M_Start_Z_Size_FZ1xA     ;
   Lisa_Int  M_Start_Z_Size_FZ1xB     ;
   Lisa_Int  M_Start_Z_3e_Size        ;
   Lisa_Int  M_Start_Z_41e_Size       ;
   Lisa_Int  M_Start_Z_42e_Size       ;








   /**
    * Pending exit marks; each true entry removes the oldest tracked vehicle of the zone at the
    * next Zaehler call, if that vehicle is old enough.
    */
   Lisa_Boolean          [] M_Stop_Z_1a                = new Lisa_Boolean[6];
   Lisa_Boolean          [] M_Stop_Z_FZ1xA             = new Lisa_Boolean[6];
   Lisa_Boolean          [] M_Stop_Z_FZ1xB             = new Lisa_Boolean[6];
   Lisa_Boolean          [] M_Stop_Z_3a                = new Lisa_Boolean[6];
   Lisa_Boolean          [] M_Stop_Z_41a               = new Lisa_Boolean[6];
   Lisa_Boolean          [] M_Stop_Z_42a               = new Lisa_Boolean[6];


   /**
    * Same bound rule as the start sizes: at most 6.
    */
   Lisa_Int  M_Stop_Z_1a_Size         ;
   Lisa_Int  M_Stop_Z_Size_FZ1xA      ;
   Lisa_Int  M_Stop_Z_Size_FZ1xB      ;
   Lisa_Int  M_Stop_Z_3a_Size         ;
   Lisa_Int  M_Stop_Z_41a_Size        ;
   Lisa_Int  M_Stop_Z_42a_Size        ;


   /**
    * Vehicle slots per zone: 0 is empty, any other value counts Zaehler calls since the vehicle
    * was placed, starting at 1. The highest index used, Anzahl_FS * l / 5, must stay below 200.
    */
   Lisa_Int           [] Zaehl_Var_FZ1x             = new Lisa_Int[200];
   Lisa_Int           [] Zaehl_Var_FZ1xA            = new Lisa_Int[200];
   Lisa_Int           [] Zaehl_Var_FZ1xB            = new Lisa_Int[200];
   Lisa_Int           [] Zaehl_Var_FZ3x             = new Lisa_Int[200];
   Lisa_Int           [] Zaehl_Var_FZ41x            = new Lisa_Int[200];


   /**
    * Starts true so the first IV_Anfo_T_Verlust call only records detector counts; that call
    * clears it.
    */
   Lisa_Boolean 		ersterAnwurf                  ;
   Lisa_Float A_Tverl_n;
   Lisa_Float Tverl_n;
   Lisa_Float dTverl_n;



   /**
   *Ende der Deklaration
   */



     public Braunschweig(Lsa pLsa,String pId)
     { super(pLsa,pId);


      // Every persistent value is created through this factory under its own field name; arrays
      // get one named object per element.
      DynamicFactory lDynaFactory = new DynamicFactory(pLsa);

      //------------------------------------------------------------------------------
      AnfoFG       = lDynaFactory.newBoolean("AnfoFG" , false, 32, (byte) 2);
      AnfoPh2      = lDynaFactory.newBoolean("AnfoPh2" , false, 32, (byte) 2);
      AnfoPh3      = lDynaFactory.newBoolean("AnfoPh3" , false, 32, (byte) 2);
      AnfoPh5      = lDynaFactory.newBoolean("AnfoPh5" , false, 32, (byte) 2);
      MaxPh1       = lDynaFactory.newFloat  ("MaxPh1" , 0.0f, 32, (byte) 2);


      StauD32      = lDynaFactory.newBoolean("StauD32" , false, 32, (byte) 2);


      ZL_FZ11      = lDynaFactory.newBoolean("ZL_FZ11" , false, 32, (byte) 2);
      ZL_FZ21      = lDynaFactory.newBoolean("ZL_FZ21" , false, 32, (byte) 2);
      ZL_FZ31      = lDynaFactory.newBoolean("ZL_FZ31" , false, 32, (byte) 2);
      ZL_FZ32      = lDynaFactory.newBoolean("ZL_FZ32" , false, 32, (byte) 2);
      ZL_FZ41      = lDynaFactory.newBoolean("ZL_FZ41" , false, 32, (byte) 2);
      ZL_FZ42      = lDynaFactory.newBoolean("ZL_FZ42" , false, 32, (byte) 2);







      Anz_Fzg_FZ1x         = lDynaFactory.newInt    ("Anz_Fzg_FZ1x", 0, 32, (byte) 2);
      Anz_Fzg_FZ1xA        = lDynaFactory.newInt    ("Anz_Fzg_FZ1xA", 0, 32, (byte) 2);
      Anz_Fzg_FZ1xB        = lDynaFactory.newInt    ("Anz_Fzg_FZ1xB", 0, 32, (byte) 2);
      Anz_Fzg_FZ3x         = lDynaFactory.newInt    ("Anz_Fzg_FZ3x", 0, 32, (byte) 2);
      Anz_Fzg_FZ41x        = lDynaFactory.newInt    ("Anz_Fzg_FZ41x", 0, 32, (byte) 2);
      M_DetZaehlwert_W11   = lDynaFactory.newInt    ("M_DetZaehlwert_W11", 0, 32, (byte) 2);
      M_DetZaehlwert_W12   = lDynaFactory.newInt    ("M_DetZaehlwert_W12", 0, 32, (byte) 2);
      M_DetZaehlwert_W13   = lDynaFactory.newInt    ("M_DetZaehlwert_W13", 0, 32, (byte) 2);
      M_DetZaehlwert_W14   = lDynaFactory.newInt    ("M_DetZaehlwert_W14", 0, 32, (byte) 2);
      M_DetZaehlwert_W31   = lDynaFactory.newInt    ("M_DetZaehlwert_W31", 0, 32, (byte) 2);
      M_DetZaehlwert_W32   = lDynaFactory.newInt    ("M_DetZaehlwert_W32", 0, 32, (byte) 2);
      M_DetZaehlwert_W33   = lDynaFactory.newInt    ("M_DetZaehlwert_W33", 0, 32, (byte) 2);
      M_DetZaehlwert_W34   = lDynaFactory.newInt    ("M_DetZaehlwert_W34", 0, 32, (byte) 2);
      M_DetZaehlwert_W35   = lDynaFactory.newInt    ("M_DetZaehlwert_W35", 0, 32, (byte) 2);
      M_DetZaehlwert_W36   = lDynaFactory.newInt    ("M_DetZaehlwert_W36", 0, 32, (byte) 2);
      M_DetZaehlwert_W41   = lDynaFactory.newInt    ("M_DetZaehlwert_W41", 0, 32, (byte) 2);
      M_DetZaehlwert_W42   = lDynaFactory.newInt    ("M_DetZaehlwert_W42", 0, 32, (byte) 2);
      M_DetZaehlwert_W43   = lDynaFactory.newInt    ("M_DetZaehlwert_W43", 0, 32, (byte) 2);
      M_DetZaehlwert_W44   = lDynaFactory.newInt    ("M_DetZaehlwert_W44", 0, 32, (byte) 2);
      M_DetZaehlwert_W45   = lDynaFactory.newInt    ("M_DetZaehlwert_W45", 0, 32, (byte) 2);
      M_DetZaehlwert_W46   = lDynaFactory.newInt    ("M_DetZaehlwert_W46", 0, 32, (byte) 2);
      M_DetZaehlwert_VD11  = lDynaFactory.newInt    ("M_DetZaehlwert_VD11" , 0, 0, (byte) 2);
      M_DetZaehlwert_VD11a = lDynaFactory.newInt    ("M_DetZaehlwert_VD11a", 0, 0, (byte) 2);
      KorrFZ1x             = lDynaFactory.newInt    ("KorrFZ1x", 0, 32, (byte) 2);
      KorrFZ1xA            = lDynaFactory.newInt    ("KorrFZ1xA", 0, 32, (byte) 2);
      KorrFZ1xB            = lDynaFactory.newInt    ("KorrFZ1xB", 0, 32, (byte) 2);
      KorrFZ3x             = lDynaFactory.newInt    ("KorrFZ3x", 0, 32, (byte) 2);
      KorrFZ41x            = lDynaFactory.newInt    ("KorrFZ41x", 0, 32, (byte) 2);



      // The flags start true; Korrekturmodul1 reads them before the Zaehler calls of the same
      // cycle, so on the first cycle it sees these initial values.
      Verlustzeitfrei_FZ1x   = lDynaFactory.newBoolean("Verlustzeitfrei_FZ1x" , true, 32, (byte) 2);
      Verlustzeitfrei_FZ1xA  = lDynaFactory.newBoolean("Verlustzeitfrei_FZ1xA" , true, 0, (byte) 2);
      Verlustzeitfrei_FZ1xB  = lDynaFactory.newBoolean("Verlustzeitfrei_FZ1xB" , true, 0, (byte) 2);
      Verlustzeitfrei_FZ3x   = lDynaFactory.newBoolean("Verlustzeitfrei_FZ3x" , true, 32, (byte) 2);
      Verlustzeitfrei_FZ41x  = lDynaFactory.newBoolean("Verlustzeitfrei_FZ41x" , true, 32, (byte) 2);





      // Lengths and speeds set here fix the travel-time limits and slot ranges each Zaehler method
      // computes.
      l_Messbereich_FZ1x  = lDynaFactory.newFloat("l_Messbereich_FZ1x"  , 101.0f, 0, (byte) 2);
      l_Messbereich_FZ1xA = lDynaFactory.newFloat("l_Messbereich_FZ1xA" , 41.0f , 0, (byte) 2);
      l_Messbereich_FZ1xB = lDynaFactory.newFloat("l_Messbereich_FZ1xB" , 60.0f , 0, (byte) 2);
      l_Messbereich_FZ3x  = lDynaFactory.newFloat("l_Messbereich_FZ3x"  , 86.0f , 0, (byte) 2);
      l_Messbereich_FZ41x = lDynaFactory.newFloat("l_Messbereich_FZ41x" , 31.0f , 0, (byte) 2);
      v_zul_FZ1x          = lDynaFactory.newFloat("v_zul_FZ1x"  , 50.0f, 0, (byte) 2);
      v_zul_FZ1xA         = lDynaFactory.newFloat("v_zul_FZ1xA" , 50.0f, 0, (byte) 2);
      v_zul_FZ1xB         = lDynaFactory.newFloat("v_zul_FZ1xB" , 50.0f, 0, (byte) 2);
      v_zul_FZ3x          = lDynaFactory.newFloat("v_zul_FZ3x"  , 50.0f, 0, (byte) 2);
      v_zul_FZ41x         = lDynaFactory.newFloat("v_zul_FZ41x" , 50.0f, 0, (byte) 2);
      Abminderung_FZ1x    = lDynaFactory.newFloat("Abminderung_FZ1x"  , 0.0f, 0, (byte) 2);
      Abminderung_FZ1xA   = lDynaFactory.newFloat("Abminderung_FZ1xA" , 0.0f, 0, (byte) 2);
      Abminderung_FZ1xB   = lDynaFactory.newFloat("Abminderung_FZ1xB" , 0.0f, 0, (byte) 2);
      Abminderung_FZ3x    = lDynaFactory.newFloat("Abminderung_FZ3x"  , 0.0f, 0, (byte) 2);
      Abminderung_FZ41x   = lDynaFactory.newFloat("Abminderung_FZ41x" , 0.0f, 0, (byte) 2);




      // With these lane counts the highest slot indices become 40, 16, 24, 51 and 12 for FZ1x,
      // FZ1xA, FZ1xB, FZ3x and FZ41x.
      Anzahl_FS_FZ1x      = lDynaFactory.newInt("Anzahl_FS_FZ1x" , 2, 0, (byte) 2);
      Anzahl_FS_FZ1xA     = lDynaFactory.newInt("Anzahl_FS_FZ1xA" , 2, 0, (byte) 2);
      Anzahl_FS_FZ1xB     = lDynaFactory.newInt("Anzahl_FS_FZ1xB" , 2, 0, (byte) 2);
      Anzahl_FS_FZ3x      = lDynaFactory.newInt("Anzahl_FS_FZ3x" , 3, 0, (byte) 2);
      Anzahl_FS_FZ41x     = lDynaFactory.newInt("Anzahl_FS_FZ41x" , 2, 0, (byte) 2);


      // All sizes equal the array length 6, so every mark entry is used.
      M_Start_Z_1e_Size      = lDynaFactory.newInt("M_Start_Z_1e_Size"     , 6, 0, (byte) 2);
      M_Start_Z_Size_FZ1xA   = lDynaFactory.newInt("M_Start_Z_Size_FZ1xA"  , 6, 0, (byte) 2);
      M_Start_Z_Size_FZ1xB   = lDynaFactory.newInt("M_Start_Z_Size_FZ1xB"  , 6, 0, (byte) 2);
      M_Start_Z_3e_Size      = lDynaFactory.newInt("M_Start_Z_3e_Size"     , 6, 0, (byte) 2);
      M_Start_Z_41e_Size     = lDynaFactory.newInt("M_Start_Z_41e_Size"    , 6, 0, (byte) 2);
      M_Start_Z_42e_Size     = lDynaFactory.newInt("M_Start_Z_42e_Size"    , 6, 0, (byte) 2);



      M_Stop_Z_1a_Size       = lDynaFactory.newInt("M_Stop_Z_1a_Size"      , 6, 0, (byte) 2);
      M_Stop_Z_Size_FZ1xA    = lDynaFactory.newInt("M_Stop_Z_Size_FZ1xA"   , 6, 0, (byte) 2);
      M_Stop_Z_Size_FZ1xB    = lDynaFactory.newInt("M_Stop_Z_Size_FZ1xB"   , 6, 0, (byte) 2);
      M_Stop_Z_3a_Size       = lDynaFactory.newInt("M_Stop_Z_3a_Size"      , 6, 0, (byte) 2);
      M_Stop_Z_41a_Size      = lDynaFactory.newInt("M_Stop_Z_41a_Size"     , 6, 0, (byte) 2);
      M_Stop_Z_42a_Size      = lDynaFactory.newInt("M_Stop_Z_42a_Size"     , 6, 0, (byte) 2);


      // ersterAnwurf true makes the first cycle a snapshot-only pass in IV_Anfo_T_Verlust.
      ersterAnwurf		= lDynaFactory.newBoolean ( "ersterAnwurf" , true, 0, (byte) 2);
      A_Tverl_n = lDynaFactory.newFloat("A_Tverl_n" , 0.0f, 0, (byte) 2);
      Tverl_n = lDynaFactory.newFloat("Tverl_n" , 0.0f, 0, (byte) 2);
      dTverl_n = lDynaFactory.newFloat("dTverl_n" , 0.0f, 0, (byte) 2);
      //------------------------------------------------------------------------------

      for(int i=0; i < 6; i++)
       M_Start_Z_1e[i]     = lDynaFactory.newBoolean("M_Start_Z_1e[" + String.valueOf(i) + "-6]" , false, 0, (byte) 2);

      // Element names carry the index and the array length, e.g. the third entry here is named
      // M_Start_Z_FZ1xA[2-6].
      for(int i=0; i < 6; i++)
       M_Start_Z_FZ1xA[i]  = lDynaFactory.newBoolean("M_Start_Z_FZ1xA[" + String.valueOf(i) + "-6]" , false, 0, (byte) 2);

      for(int i=0; i < 6; i++)
       M_Start_Z_FZ1xB[i]  = lDynaFactory.newBoolean("M_Start_Z_FZ1xB[" + String.valueOf(i) + "-6]" , false, 0, (byte) 2);

      for(int i=0; i < 6; i++)
       M_Start_Z_3e[i]     = lDynaFactory.newBoolean("M_Start_Z_3e[" + String.valueOf(i) + "-6]" , false, 0, (byte) 2);

      for(int i=0; i < 6; i++)
       M_Start_Z_41e[i]    = lDynaFactory.newBoolean("M_Start_Z_41e[" + String.valueOf(i) + "-6]" , false, 0, (byte) 2);

      for(int i=0; i < 6; i++)
       M_Start_Z_42e[i]    = lDynaFactory.newBoolean("M_Start_Z_42e[" + String.valueOf(i) + "-6]" , false, 0, (byte) 2);

      //------------------------------------------------------------------------------

      for(int i=0; i < 6; i++)
       M_Stop_Z_1a[i]      = lDynaFactory.newBoolean("M_Stop_Z_1a[" + String.valueOf(i) + "-6]" , false, 0, (byte) 2);

      for(int i=0; i < 6; i++)
       M_Stop_Z_FZ1xA[i]   = lDynaFactory.newBoolean("M_Stop_Z_FZ1xA[" + String.valueOf(i) + "-6]" , false, 0, (byte) 2);

      for(int i=0; i < 6; i++)
       M_Stop_Z_FZ1xB[i]   = lDynaFactory.newBoolean("M_Stop_Z_FZ1xB[" + String.valueOf(i) + "-6]" , false, 0, (byte) 2);

      for(int i=0; i < 6; i++)
       M_Stop_Z_3a[i]      = lDynaFactory.newBoolean("M_Stop_Z_3a[" + String.valueOf(i) + "-6]" , false, 0, (byte) 2);

      for(int i=0; i < 6; i++)
       M_Stop_Z_41a[i]     = lDynaFactory.newBoolean("M_Stop_Z_41a[" + String.valueOf(i) + "-6]" , false, 0, (byte) 2);

      for(int i=0; i < 6; i++)
       M_Stop_Z_42a[i]     = lDynaFactory.newBoolean("M_Stop_Z_42a[" + String.valueOf(i) + "-6]" , false, 0, (byte) 2);




      //------------------------------------------------------------------------------

      for(int i=0; i < 200; i++)
       Zaehl_Var_FZ1x[i]   = lDynaFactory.newInt("Zaehl_Var_FZ1x[" + String.valueOf(i) + "-200]" , 0, 0, (byte) 2);

      // All 200 elements are created, though each zone uses only indices 0 to its computed bound.
      for(int i=0; i < 200; i++)
       Zaehl_Var_FZ1xA[i]  = lDynaFactory.newInt("Zaehl_Var_FZ1xA[" + String.valueOf(i) + "-200]" , 0, 0, (byte) 2);

      for(int i=0; i < 200; i++)
       Zaehl_Var_FZ1xB[i]  = lDynaFactory.newInt("Zaehl_Var_FZ1xB[" + String.valueOf(i) + "-200]" , 0, 0, (byte) 2);

      for(int i=0; i < 200; i++)
       Zaehl_Var_FZ3x[i]   = lDynaFactory.newInt("Zaehl_Var_FZ3x[" + String.valueOf(i) + "-200]" , 0, 0, (byte) 2);

      for(int i=0; i < 200; i++)
       Zaehl_Var_FZ41x[i]  = lDynaFactory.newInt("Zaehl_Var_FZ41x[" + String.valueOf(i) + "-200]" , 0, 0, (byte) 2);





	   //Regist.Signalprogramme
	   SZP_1__85_s_    =(Spl)spl.register("SZP 1 (85 s)",0);
	   // The second argument is the index passed to each list's register call; the returned object
	   // is cast to that list's element type.
	   SZP_21__85_s_   =(Spl)spl.register("SZP 21 (85 s)",3);
	   SZP_2__85_s_    =(Spl)spl.register("SZP 2 (85 s)",1);
	   SZP_30          =(Spl)spl.register("SZP 30",4);
	   SZP_3__85_s_    =(Spl)spl.register("SZP 3 (85 s)",2);


      //Regist.Phasen
      Phase_1 = (Pha)pha.register("Phase 1",0);
      Phase_2 = (Pha)pha.register("Phase 2",1);
      Phase_3 = (Pha)pha.register("Phase 3",2);
      Phase_4 = (Pha)pha.register("Phase 4",3);
      Phase_5 = (Pha)pha.register("Phase 5",4);
      Phase_6 = (Pha)pha.register("Phase 6",5);

      //Regist.Übergänge
      PUe_1_2   = (Pue)pue.register("PÜ 1.2"   ,0) ;
      PUe_1_3   = (Pue)pue.register("PÜ 1.3"   ,1) ;
      PUe_1_5   = (Pue)pue.register("PÜ 1.5"   ,2) ;
      PUe_2_3   = (Pue)pue.register("PÜ 2.3"   ,3) ;
      PUe_2_5   = (Pue)pue.register("PÜ 2.5"   ,4) ;
      PUe_3_4   = (Pue)pue.register("PÜ 3.4"   ,5) ;
      PUe_4_1   = (Pue)pue.register("PÜ 4.1"   ,6) ;
      PUe_4_5   = (Pue)pue.register("PÜ 4.5"   ,7) ;
      PUe_5_6   = (Pue)pue.register("PÜ 5.6"   ,8) ;
      PUe_6_1   = (Pue)pue.register("PÜ 6.1"   ,9) ;

      //Regist.Sgr
      F101 = (Sgr)sgr.register("F101",12);
      // FZ and R groups take indices 0 to 11 and the F groups 12 to 23.
      F102 = (Sgr)sgr.register("F102",13);
      F103 = (Sgr)sgr.register("F103",14);
      F104 = (Sgr)sgr.register("F104",15);
      F201_F202 = (Sgr)sgr.register("F201,F202",16);
      F301 = (Sgr)sgr.register("F301",17);
      F302 = (Sgr)sgr.register("F302",18);
      F303 = (Sgr)sgr.register("F303",19);
      F304 = (Sgr)sgr.register("F304",20);
      F401 = (Sgr)sgr.register("F401",21);
      F402 = (Sgr)sgr.register("F402",22);
      F403_F404 = (Sgr)sgr.register("F403,F404",23);
      FZ11 = (Sgr)sgr.register("FZ11",0);
      FZ12 = (Sgr)sgr.register("FZ12",1);
      FZ21 = (Sgr)sgr.register("FZ21",2);
      FZ31 = (Sgr)sgr.register("FZ31",3);
      FZ32 = (Sgr)sgr.register("FZ32",4);
      FZ33 = (Sgr)sgr.register("FZ33",5);
      FZ41 = (Sgr)sgr.register("FZ41",6);
      FZ42 = (Sgr)sgr.register("FZ42",7);
      R11 = (Sgr)sgr.register("R11",8);
      R21 = (Sgr)sgr.register("R21",9);
      R31 = (Sgr)sgr.register("R31",10);
      R41 = (Sgr)sgr.register("R41",11);
      //Regist.Det
      D21 = (Det)det.register("D21",2);
      D32 = (Det)det.register("D32",6);
      D41 = (Det)det.register("D41",7);
      D42 = (Det)det.register("D42",9);
      T_F101 = (Det)det.register("T_F101",13);
      T_F102 = (Det)det.register("T_F102",14);
      T_F103 = (Det)det.register("T_F103",15);
      T_F104 = (Det)det.register("T_F104",16);
      T_F301 = (Det)det.register("T_F301",17);
      T_F302 = (Det)det.register("T_F302",18);
      T_F303 = (Det)det.register("T_F303",19);
      T_F304 = (Det)det.register("T_F304",20);
      T_R21 = (Det)det.register("T_R21",11);
      T_R41 = (Det)det.register("T_R41",12);
      VD11 = (Det)det.register("VD11",0);
      VD11a = (Det)det.register("VD11a",1);
      VD31 = (Det)det.register("VD31",3);
      VD31a = (Det)det.register("VD31a",4);
      VD31b = (Det)det.register("VD31b",5);
      VD41 = (Det)det.register("VD41",8);
      VD42 = (Det)det.register("VD42",10);
      W11 = (Det)det.register("W11",21);
      W12 = (Det)det.register("W12",22);
      W13 = (Det)det.register("W13",23);
      W14 = (Det)det.register("W14",24);
      W31 = (Det)det.register("W31",25);
      W32 = (Det)det.register("W32",26);
      W33 = (Det)det.register("W33",27);
      W34 = (Det)det.register("W34",28);
      W35 = (Det)det.register("W35",29);
      W36 = (Det)det.register("W36",30);
      W41 = (Det)det.register("W41",31);
      W42 = (Det)det.register("W42",32);
      W43 = (Det)det.register("W43",33);
      W44 = (Det)det.register("W44",34);
      W45 = (Det)det.register("W45",35);
      W46 = (Det)det.register("W46",36);
      //Regist.Tk
      LsaTK_1    =(Tk)this.tk.register("LsaTK_1",0);

   } // Konstruktor Logikobjekt



   /**
    * Entry point for each main-logic call; all work happens in Hauptlogik.
    */
   public void runHauptLogik()
   {
     Hauptlogik();
   }
   /**
    * pInitNr is ignored; initial state comes from the factory defaults set in the constructor.
    */
   public void runInitLogik(int pInitNr)
   {

   }
   /**
    * The pre, post and switchover hooks do nothing here.
    */
   public void runVorLogik()
   {




   }
   public void runPostLogik()
   {




   }
   public void runUmschaltLogik()
   {




   }

   /**
    * Runs once per main-logic call; shared flags must be refreshed before any phase method reads
    * them.
    */
   public void Hauptlogik()
   {


      // Must come first: the phase methods below read AnfoPh*, ZL_*, MaxPh1 and Verlustzeitfrei_*
      // values set in this step.
      Vorbereitungslogik();

      // Each phase method runs only if pha.get reports that phase; within one call a phase method
      // requests at most one transition via pue.set.
      if(pha.get(Phase_1)){
      Phase_01();}

      if(pha.get(Phase_2)){
      Phase_02();}

      if(pha.get(Phase_3)){
      Phase_03();}

      if(pha.get(Phase_4)){
      Phase_04();}

      if(pha.get(Phase_5)){
      Phase_05();}

      if(pha.get(Phase_6)){
      Phase_06();}

  	}

	/**
	 * MaxPh1_Modul reads the demand flags that IV_Anfo sets, so IV_Anfo must run before it; all
	 * four steps write state that the phase methods read afterwards.
	 */
	public void Vorbereitungslogik()
	{

     	IV_Anfo();
     	IV_Bemess();
     	// Needs AnfoPh2, AnfoPh3 and AnfoPh5 from IV_Anfo of this same cycle.
     	MaxPh1_Modul();
        // Updates the loss-time flags that the phases use when par.Bestand() is 0.
        Bemessung_T_Verlust();

   }



   //----------------------------------------------------------------------------------------------


	public void IV_Anfo() 	//Berechnung Anforderungserkennung IV
	{

	// AnfoPh3 is true if any of D21, T_R21 or T_F101 to T_F104 reports a demand; only when all six
	// are quiet does it become false.
	if(!det.anfo(D21) && !det.anfo(T_R21) && !det.anfo(T_F101) && !det.anfo(T_F102) && !det.anfo(T_F103) && !det.anfo(T_F104)){AnfoPh3.value = false;}
	else{AnfoPh3.value = true;}


	// Same rule for Phase 5 over nine detectors: D41, D42, VD41, VD42, T_R41 and T_F301 to T_F304.
	if(!det.anfo(D41) && !det.anfo(D42) && !det.anfo(VD41) && !det.anfo(VD42) && !det.anfo(T_R41) && !det.anfo(T_F301) && !det.anfo(T_F302) && !det.anfo(T_F303) && !det.anfo(T_F304)){AnfoPh5.value = false;}
	else{AnfoPh5.value = true;}


	// The queue flag needs D32 occupied for at least par.FZ32_Stau(); with a limit of 10, an
	// occupation of 10 or more sets it and 9 clears it.
	if (det.belegtDauer(D32)>=(par.FZ32_Stau()))	{StauD32.value= true;}
    else {StauD32.value= false;}


	// Phase 2 is demanded only when D32 is queued and Phase 3 or Phase 5 is demanded; a queue
	// alone sets nothing.
	if((AnfoPh3.value && StauD32.value)||(AnfoPh5.value && StauD32.value))		{AnfoPh2.value= true;}
	else {AnfoPh2.value= false;}

	}
	/**
	 * Turns detector gap times into one flag per direction; a single detector below its limit
	 * keeps the whole flag false.
	 */
	public void  IV_Bemess() 	//Bemessung IV
	{

	// FZ11 needs both VD11 and VD11a; e.g. gaps 3 and 1 against limits 2 and 2 give false.
	if((det.zl(VD11)>=par.ZL_VD11()) && (det.zl(VD11a)>=par.ZL_VD11a()))		{ZL_FZ11.value= true;}
    else {ZL_FZ11.value= false;}


    // FZ31 checks three detectors, VD31, VD31a and VD31b.
    if((det.zl(VD31)>=par.ZL_VD31()) && (det.zl(VD31a)>=par.ZL_VD31a()) && (det.zl(VD31b)>=par.ZL_VD31b()))		{ZL_FZ31.value= true;}
    else {ZL_FZ31.value= false;}


	if(det.zl(D21)>=par.ZL_D21())		{ZL_FZ21.value= true;}
    else {ZL_FZ21.value= false;}


	// FZ41 and FZ42 each pair a VD detector with a D detector; Phase_06 needs both flags when
	// Bestand is 1.
	if((det.zl(VD41)>=par.ZL_VD41()) && (det.zl(D41)>=par.ZL_D41()))		{ZL_FZ41.value= true;}
    else {ZL_FZ41.value= false;}


	if((det.zl(VD42)>=par.ZL_VD42()) && (det.zl(D42)>=par.ZL_D42()))		{ZL_FZ42.value= true;}
    else {ZL_FZ42.value= false;}


	if((det.zl(D32)>=par.ZL_D32()))		{ZL_FZ32.value= true;}
    else {ZL_FZ32.value= false;}


	}
//----------------------------------------------------------------------------------------------

   public void Phase_01()
	{
      // Nothing happens until Phase 1 has run for par.minPh1(); after that the checks repeat every
      // cycle until a transition is set.
      if( pha.dauer( Phase_1 ) >= par.minPh1())
   		{


         // Targets are tried in the order Phase 2, 3, 5; only the first demanded one is
         // considered, and without any demand Phase 1 stays.
         if(AnfoPh2.value==true)
   			{

            // par.Bestand() picks the ending rule: 1 uses gap flags, 0 uses loss-time flags; any
            // other value sets no transition from Phase 1.
            if(par.Bestand()==1.0f)
            {
               // Ends early only if both FZ11 and FZ31 show gaps; otherwise the phase is held
               // until MaxPh1, which MaxPh1_Modul set for this demand earlier in the same cycle.
               if(ZL_FZ11.value && ZL_FZ31.value)
                  {
                  pue.set(PUe_1_2);
                  //Weiterschalten nach Phase 2 in Abhaengigkeit der Zeitluecke FZ11 und FZ31
                  }
                  else {	if(pha.dauer(Phase_1) >= MaxPh1.value){ pue.set(PUe_1_2);}}//Weiterschalten nach Phase 2 nach Ablauf der Zeit tMax1 und Anforderung
            }
            else if (par.Bestand()==0.0f)
            {
               // Ends early when the FZ1x and FZ3x zones both hold no vehicle past its travel-time
               // limit; otherwise MaxPh1 applies.
               if(Verlustzeitfrei_FZ1x.value && Verlustzeitfrei_FZ3x.value)
                  {
                  pue.set(PUe_1_2);
                  //Weiterschalten nach Phase 2, wenn FZ1x und FZ3x verlustzeitfrei sind
                  }
                  else {	if(pha.dauer(Phase_1) >= MaxPh1.value){ pue.set(PUe_1_2);}}//Weiterschalten nach Phase 2 nach Ablauf der Zeit tMax1 und Anforderung
            }

   			}
         else if(AnfoPh3.value==true)
   			{
            // Same two rules as for the Phase 2 target, with PUe_1_3 as the transition.
            if(par.Bestand()==1.0f)
            {
               if(ZL_FZ11.value && ZL_FZ31.value)
                  {
                  pue.set(PUe_1_3);
                  //Weiterschalten nach Phase 3 in Abhaengigkeit der Zeitluecke FZ11 und FZ31
                  }
                  else {	if(pha.dauer(Phase_1) >= MaxPh1.value){ pue.set(PUe_1_3);}}//Weiterschalten nach Phase 3 nach Ablauf der Zeit tMax1 und Anforderung
            }
            else if (par.Bestand()==0.0f)
            {
               if(Verlustzeitfrei_FZ1x.value && Verlustzeitfrei_FZ3x.value)
                  {
                  pue.set(PUe_1_3);
                  //Weiterschalten nach Phase 3, wenn FZ1x und FZ3x verlustzeitfrei sind
                  }
                  else {	if(pha.dauer(Phase_1) >= MaxPh1.value){ pue.set(PUe_1_3);}}//Weiterschalten nach Phase 3 nach Ablauf der Zeit tMax1 und Anforderung
            }

   			}
         else if(AnfoPh5.value==true)
   			{
            // Same two rules again, with PUe_1_5 as the transition.
            if(par.Bestand()==1.0f)
            {
               if(ZL_FZ11.value && ZL_FZ31.value)
                  {
                  pue.set(PUe_1_5);
                  //Weiterschalten nach Phase 5 in Abhaengigkeit der Zeitluecke FZ11 und FZ31
                  }
                  else {	if(pha.dauer(Phase_1) >= MaxPh1.value){ pue.set(PUe_1_5);}}//Weiterschalten nach Phase 5 nach Ablauf der Zeit tMax1 und Anforderung
            }
            else if (par.Bestand()==0.0f)
            {
               if(Verlustzeitfrei_FZ1x.value && Verlustzeitfrei_FZ3x.value)
                  {
                  pue.set(PUe_1_5);
                  //Weiterschalten nach Phase 5, wenn FZ1x und FZ3x verlustzeitfrei sind
                  }
                  else {	if(pha.dauer(Phase_1) >= MaxPh1.value){ pue.set(PUe_1_5);}}//Weiterschalten nach Phase 5 nach Ablauf der Zeit tMax1 und Anforderung
            }
   			}
	}

   }

	/**
	 * After par.minPh2() Phase 2 always ends in the same cycle: to Phase 3 when it is demanded,
	 * otherwise to Phase 5, even if AnfoPh5 is false.
	 */
	public void Phase_02()
	{

      if( pha.dauer( Phase_2 ) >= par.minPh2())
   		{
      // -----------------------------------------------------------------
      if(AnfoPh3.value==true)
			{
				pue.set(PUe_2_3);
			}
			else
			{
				pue.set(PUe_2_5);	// Weiterschalten nach Phase 5, wenn IV nicht in Phase 3 anfordert
			}


   		}

	}



	/**
	 * Phase 3 always continues to Phase 4 once par.minPh3() is reached, without any demand check.
	 */
	public void Phase_03(){
	if(pha.dauer(Phase_3) >= par.minPh3())
   	{
		pue.set(PUe_3_4);
		}
	}



	/**
	 * Phase 4 ends after par.minPh4() if FZ21 has a gap, else at par.maxPh4(); the target is Phase
	 * 5 when demanded and Phase 1 otherwise.
	 */
	public void Phase_04(){

   	if(pha.dauer(Phase_4) >= par.minPh4())
		 {
			if(AnfoPh5.value==true) 	//IV fordert Phase 5 an
  			{

             // With a minimum of 5 and a maximum of 20, a gap seen at duration 8 ends the phase at
             // 8, while no gap holds it to 20.
             if(ZL_FZ21.value) { pue.set(PUe_4_5); }
               else {if (pha.dauer(Phase_4) >= par.maxPh4()){pue.set(PUe_4_5);}}
  			}


			else  //keine IV-Anforderung fuer Phase 5
			{

	             if(ZL_FZ21.value) { pue.set(PUe_4_1); }
               else {if (pha.dauer(Phase_4) >= par.maxPh4()){pue.set(PUe_4_1);}}

			}
		 }

	}







	public void Phase_05() {
	if(pha.dauer(Phase_5) >= par.minPh5())
   	{
		pue.set(PUe_5_6);
		}
	}


	/**
	 * Phase 6 can only return to Phase 1; it ends early on gaps at FZ41 and FZ42 (Bestand 1) or a
	 * loss-free FZ41x zone (Bestand 0), and at par.maxPh6() otherwise.
	 */
	public void Phase_06()
	{
      if(pha.dauer(Phase_6) >= par.minPh6())
      {
          // A Bestand other than 1 or 0 holds Phase 6, since neither branch runs.
          if(par.Bestand()==1.0f)
          {
             if(ZL_FZ41.value && ZL_FZ42.value)
                {
                pue.set(PUe_6_1);
                }
             else if(pha.dauer(Phase_6) >= par.maxPh6())
             {
                pue.set(PUe_6_1);
                }
          }
          else if (par.Bestand()==0.0f)
          {
             // Only the FZ41x zone is checked; Bemessung_T_Verlust runs no separate loss tracker
             // for FZ42.
             if(Verlustzeitfrei_FZ41x.value)
                {
                pue.set(PUe_6_1);
                }
             else if(pha.dauer(Phase_6) >= par.maxPh6())
                {pue.set(PUe_6_1);
                }
          }
      }
	}


	/**
	 * Chooses MaxPh1 from six parameters according to the highest-priority demand flag and AnfoFG.
	 */
	public void MaxPh1_Modul()
	{

      // AnfoFG is true if any of the eight T_F detectors reports a demand.
      if(!det.anfo(T_F101) && !det.anfo(T_F102) && !det.anfo(T_F103) && !det.anfo(T_F104) && !det.anfo(T_F301)  && !det.anfo(T_F302) && !det.anfo(T_F303) && !det.anfo(T_F304)){AnfoFG.value = false;}
	   else                                                       {AnfoFG.value = true;}



		   // The chain mirrors Phase_01's order: Phase 2 demand wins over 3, and 3 over 5; e.g.
		   // AnfoPh3 and AnfoPh5 true with AnfoFG false gives par.MaxPh1_AnfoPh3(). With no demand
		   // flag MaxPh1 keeps its previous value.
		   if(AnfoPh2.value && AnfoFG.value)			 			   {MaxPh1.value = par.MaxPh1_AnfoPh2_FG();}
		   else if(AnfoPh2.value && !AnfoFG.value)					{MaxPh1.value = par.MaxPh1_AnfoPh2();}
		   else if(AnfoPh3.value && AnfoFG.value)	{MaxPh1.value = par.MaxPh1_AnfoPh3_FG();}
		   else if(AnfoPh3.value && !AnfoFG.value)	{MaxPh1.value = par.MaxPh1_AnfoPh3();}
		   else if(AnfoPh5.value && AnfoFG.value)	{MaxPh1.value = par.MaxPh1_AnfoPh5_FG();}
		   else if(AnfoPh5.value && !AnfoFG.value)	{MaxPh1.value = par.MaxPh1_AnfoPh5();}

	}

 //----------------------------------------------------------------------------------------------

// setzt den ersten freien Eintrag des Feldes auf true
public void Start_Zaehler_SetTrue(final Lisa_Boolean M_Start_Zaehler[],final int M_Start_Zaehler_Size)
{


	Lisa_Int Zaehler = lsa.dataFactory.newLocalInt(0);
	Lisa_Boolean bFertig = lsa.dataFactory.newLocalBoolean(false);

	bFertig.value = false;
	Zaehler.value = 0;

	// The loop always runs to the end; bFertig ensures only the first false entry among indices 0
	// to size-1 is flipped. E.g. [true, true, false, ...] sets index 2. If every entry is already
	// true, nothing changes and that event is lost.
	while(Zaehler.value <= (M_Start_Zaehler_Size-1))
	{
		if(!M_Start_Zaehler[Zaehler.value].value && !bFertig.value)
		{
			M_Start_Zaehler[Zaehler.value].value = true;
			bFertig.value = true;
		}
		Zaehler.value++;
	}
}

//----------------------------------------------------------------------------------------------

// setzt den ersten freien Eintrag des Feldes auf true
public void Stop_Zaehler_SetTrue(final Lisa_Boolean M_Stop_Zaehler[], final int M_Stop_Zaehler_Size)
{
	// Same rule as Start_Zaehler_SetTrue.
	Lisa_Int Zaehler = lsa.dataFactory.newLocalInt(0);
	Lisa_Boolean bFertig = lsa.dataFactory.newLocalBoolean(false);

	bFertig.value = false;
	Zaehler.value = 0;


	// With all six marks false, one call sets index 0 and the next call sets index 1.
	while(Zaehler.value <= (M_Stop_Zaehler_Size-1))
	{
		if(!M_Stop_Zaehler[Zaehler.value].value && !(bFertig.value))
		{
			M_Stop_Zaehler[Zaehler.value].value = true;
			bFertig.value = true;
		}
		Zaehler.value++;
	}
}

//----------------------------------------------------------------------------------------------

public void IV_Anfo_T_Verlust(final Lisa_Boolean Init)
{
	// Zaehler counts how many increments of the current detector group have already been turned
	// into marks.
	Lisa_Int Zaehler = lsa.dataFactory.newLocalInt(0);

	// The first pass only records current counts, so counts gathered before the logic started
	// produce no marks.
	if(Init.value)
	{

		// Init is the shared ersterAnwurf object, so clearing it here makes every later call take
		// the counting branch.
		Init.value = false;

		M_DetZaehlwert_W11.value  = det.zaehlwert(W11);
		M_DetZaehlwert_W12.value  = det.zaehlwert(W12);
		M_DetZaehlwert_W13.value  = det.zaehlwert(W13);
		M_DetZaehlwert_W14.value  = det.zaehlwert(W14);
		M_DetZaehlwert_W31.value  = det.zaehlwert(W31);
		M_DetZaehlwert_W32.value  = det.zaehlwert(W32);
		M_DetZaehlwert_W33.value  = det.zaehlwert(W33);
		M_DetZaehlwert_W34.value  = det.zaehlwert(W34);
		M_DetZaehlwert_W35.value  = det.zaehlwert(W35);
		M_DetZaehlwert_W36.value  = det.zaehlwert(W36);
		M_DetZaehlwert_W41.value  = det.zaehlwert(W41);
		M_DetZaehlwert_W42.value  = det.zaehlwert(W42);
		M_DetZaehlwert_W43.value  = det.zaehlwert(W43);
		M_DetZaehlwert_W44.value  = det.zaehlwert(W44);
		M_DetZaehlwert_W45.value  = det.zaehlwert(W45);
		M_DetZaehlwert_W46.value  = det.zaehlwert(W46);
		M_DetZaehlwert_VD11.value = det.zaehlwert(VD11);
		M_DetZaehlwert_VD11a.value= det.zaehlwert(VD11a);

	}
    else
    {

		Zaehler.value = 0;
		// Each unit by which W11+W12 exceeds the stored sum yields one start mark for both FZ1x
		// and FZ1xB. E.g. stored 10 and 5, now 12 and 5: 17 > 15 and 17 > 16 hold, 17 > 17 fails,
		// so two marks each. If the sum drops, no mark is made and the store takes the lower
		// values.
		while((det.zaehlwert(W11) + det.zaehlwert(W12)) > (M_DetZaehlwert_W11.value + M_DetZaehlwert_W12.value + Zaehler.value))
		{
			Start_Zaehler_SetTrue(M_Start_Z_1e,M_Start_Z_1e_Size.value);
			Start_Zaehler_SetTrue(M_Start_Z_FZ1xB,M_Start_Z_Size_FZ1xB.value);
			Zaehler.value++;
		}

		// Storing the counts only after the loop makes the next call count from here.
		M_DetZaehlwert_W11.value = det.zaehlwert(W11);
		M_DetZaehlwert_W12.value = det.zaehlwert(W12);


		Zaehler.value = 0;

		// A VD11/VD11a passage moves a vehicle from the FZ1xB zone into the FZ1xA zone: a start
		// mark for A and a stop mark for B.
		while((det.zaehlwert(VD11) + det.zaehlwert(VD11a)) > (M_DetZaehlwert_VD11.value + M_DetZaehlwert_VD11a.value + Zaehler.value))
		{
			Start_Zaehler_SetTrue(M_Start_Z_FZ1xA,M_Start_Z_Size_FZ1xA.value);
			Stop_Zaehler_SetTrue(M_Stop_Z_FZ1xB,M_Stop_Z_Size_FZ1xB.value);
    	    Zaehler.value++;
		}

		M_DetZaehlwert_VD11.value  = det.zaehlwert(VD11);
		M_DetZaehlwert_VD11a.value = det.zaehlwert(VD11a);


		Zaehler.value = 0;
		// W13/W14 end both the whole FZ1x stretch and its FZ1xA part.
		while((det.zaehlwert(W13) + det.zaehlwert(W14)) > (M_DetZaehlwert_W13.value + M_DetZaehlwert_W14.value + Zaehler.value))
		{
			Stop_Zaehler_SetTrue(M_Stop_Z_1a,M_Stop_Z_1a_Size.value);
			Stop_Zaehler_SetTrue(M_Stop_Z_FZ1xA,M_Stop_Z_Size_FZ1xA.value);
			Zaehler.value++;
		}

		M_DetZaehlwert_W13.value = det.zaehlwert(W13);
		M_DetZaehlwert_W14.value = det.zaehlwert(W14);


		Zaehler.value = 0;
		// W31 and W32 start vehicles in FZ3x; their exits come from the three detectors W34 to W36
		// below.
		while((det.zaehlwert(W31) + det.zaehlwert(W32)) > (M_DetZaehlwert_W31.value + M_DetZaehlwert_W32.value + Zaehler.value))
		{
			Start_Zaehler_SetTrue(M_Start_Z_3e,M_Start_Z_3e_Size.value);
			Zaehler.value++;
		}

		M_DetZaehlwert_W31.value = det.zaehlwert(W31);
		M_DetZaehlwert_W32.value = det.zaehlwert(W32);


		Zaehler.value = 0;
		while((det.zaehlwert(W34) + det.zaehlwert(W35) + det.zaehlwert(W36)) > (M_DetZaehlwert_W34.value + M_DetZaehlwert_W35.value + M_DetZaehlwert_W36.value + Zaehler.value))
		{
			Stop_Zaehler_SetTrue(M_Stop_Z_3a,M_Stop_Z_3a_Size.value);
			Zaehler.value++;
		}

		M_DetZaehlwert_W34.value = det.zaehlwert(W34);
		M_DetZaehlwert_W35.value = det.zaehlwert(W35);
		M_DetZaehlwert_W36.value = det.zaehlwert(W36);


		Zaehler.value = 0;
		// W43/W44 feed the FZ41x starts and W45/W46 the stops that Zaehler_FZ4x consumes.
		while((det.zaehlwert(W43) + det.zaehlwert(W44)) > (M_DetZaehlwert_W43.value + M_DetZaehlwert_W44.value + Zaehler.value))
		{
			Start_Zaehler_SetTrue(M_Start_Z_41e,M_Start_Z_41e_Size.value);
			Zaehler.value++;
		}

		M_DetZaehlwert_W43.value = det.zaehlwert(W43);
		M_DetZaehlwert_W44.value = det.zaehlwert(W44);



		Zaehler.value = 0;
		while((det.zaehlwert(W45) + det.zaehlwert(W46)) > (M_DetZaehlwert_W45.value + M_DetZaehlwert_W46.value + Zaehler.value))
		{
			Stop_Zaehler_SetTrue(M_Stop_Z_41a,M_Stop_Z_41a_Size.value);
			Zaehler.value++;
		}

		M_DetZaehlwert_W45.value = det.zaehlwert(W45);
		M_DetZaehlwert_W46.value = det.zaehlwert(W46);


		Zaehler.value = 0;
		// W41 and W42 each count alone, one mark per unit of increase.
		while(det.zaehlwert(W41) > (M_DetZaehlwert_W41.value + Zaehler.value))
		{
			Start_Zaehler_SetTrue(M_Start_Z_42e,M_Start_Z_42e_Size.value);
			Zaehler.value++;
		}

		M_DetZaehlwert_W41.value = det.zaehlwert(W41);


		Zaehler.value = 0;
		while(det.zaehlwert(W42) > (M_DetZaehlwert_W42.value + Zaehler.value))
		{
			Stop_Zaehler_SetTrue(M_Stop_Z_42a,M_Stop_Z_42a_Size.value);
			Zaehler.value++;
		}

		M_DetZaehlwert_W42.value = det.zaehlwert(W42);

		// W33 is only kept in step; its increases yield no marks.
		M_DetZaehlwert_W33.value = det.zaehlwert(W33);

	}
}

//----------------------------------------------------------------------------------------------

public void Korrekturmodul1()
{


	// With Bestand 1 the phases use gap flags rather than loss-time flags, so this correction is
	// skipped.
	if(par.Bestand() == 1.0f) return;


    // Only active when par.Test() is exactly 1.
    if(par.Test() == 1.0f)
	{

		// det.zlReset is called on W45 and W46 while sgr.frei(FZ41) is at most 1, before the gap
		// check below reads them.
		if(sgr.frei(FZ41) <= 1.0f)
		{
			det.zlReset(W45);
			det.zlReset(W46);
		}

		// When FZ41 and FZ42 are both in freiZustand, W45 and W46 both show gaps of at least
		// par.maxZL_FZ4x(), and the zone still reports loss, one extra stop mark is added so the
		// oldest tracked vehicle can be removed. The loss flag comes from the previous cycle's
		// Zaehler_FZ4x and the test repeats every cycle, so one mark can be added per cycle.
		if (sgr.freiZustand(FZ41) && sgr.freiZustand(FZ42) && (det.zl(W45) >= par.maxZL_FZ4x()) && (det.zl(W46) >= par.maxZL_FZ4x()) && !Verlustzeitfrei_FZ41x.value)
		{
			KorrFZ41x.value++;
			Stop_Zaehler_SetTrue(M_Stop_Z_41a,M_Stop_Z_41a_Size.value);
		}

		if(sgr.frei(FZ11) <= 1.0f)
		{
			det.zlReset(W13);
			det.zlReset(W14);
		}

		// Same rule for FZ11 with W13, W14 and par.maxZL_FZ1x(); the extra mark goes to
		// M_Stop_Z_1a only, not to the FZ1xA marks.
		if(sgr.freiZustand(FZ11) && ((det.zl(W13) >= par.maxZL_FZ1x()) && (det.zl(W14) >= par.maxZL_FZ1x()) && !Verlustzeitfrei_FZ1x.value))
		{

			KorrFZ1x.value++;

			Stop_Zaehler_SetTrue(M_Stop_Z_1a,M_Stop_Z_1a_Size.value);

		}

		if (sgr.frei(FZ31) <= 1.0f)
		{
			det.zlReset(W34);
			det.zlReset(W35);
			det.zlReset(W36);
		}


		// FZ31 needs all three exit detectors W34 to W36 at or past par.maxZL_FZ3x().
		if (sgr.freiZustand(FZ31) && (det.zl(W34) >= par.maxZL_FZ3x()) && (det.zl(W35) >= par.maxZL_FZ3x()) && (det.zl(W36) >= par.maxZL_FZ3x()) && !Verlustzeitfrei_FZ3x.value)
		{
			KorrFZ3x.value++;
			Stop_Zaehler_SetTrue(M_Stop_Z_3a,M_Stop_Z_3a_Size.value);
		}


	}

}

//----------------------------------------------------------------------------------------------

public void Bemessung_T_Verlust()
{



// Detector increases must become marks before the correction and the Zaehler calls consume them.
IV_Anfo_T_Verlust(ersterAnwurf);
// Runs before the Zaehler calls so an injected stop mark is processed in this same cycle.
Korrekturmodul1();



// Each zone passes its own fields; the Zaehler methods write the loss flag and vehicle count back
// into the passed Lisa objects and clear the marks they use.
Zaehler_FZ1x(  l_Messbereich_FZ1x.value,
						 v_zul_FZ1x.value,
			             Abminderung_FZ1x.value,
				     Anzahl_FS_FZ1x.value,
				     Verlustzeitfrei_FZ1x,
				     Anz_Fzg_FZ1x,

			             M_Start_Z_1e, M_Start_Z_1e_Size.value,

			             M_Stop_Z_1a,  M_Stop_Z_1a_Size.value,

			             Zaehl_Var_FZ1x);


// FZ1xA and FZ1xB track the two parts of the FZ1x stretch split at VD11.
Zaehler_FZ1xA( l_Messbereich_FZ1xA.value,
						 v_zul_FZ1xA.value,
				     Abminderung_FZ1xA.value,
				     Anzahl_FS_FZ1xA.value,
				     Verlustzeitfrei_FZ1xA,
				     Anz_Fzg_FZ1xA,

				     M_Start_Z_FZ1xA,
				     M_Start_Z_Size_FZ1xA.value,

				     M_Stop_Z_FZ1xA,
				     M_Stop_Z_Size_FZ1xA.value,

				     Zaehl_Var_FZ1xA);


Zaehler_FZ1xB( l_Messbereich_FZ1xB.value,
						 v_zul_FZ1xB.value,
				     Abminderung_FZ1xB.value,
				     Anzahl_FS_FZ1xB.value,
				     Verlustzeitfrei_FZ1xB,
				     Anz_Fzg_FZ1xB,

				     M_Start_Z_FZ1xB,
				     M_Start_Z_Size_FZ1xB.value,

				     M_Stop_Z_FZ1xB,
				     M_Stop_Z_Size_FZ1xB.value,

				     Zaehl_Var_FZ1xB);


Zaehler_FZ3x(  l_Messbereich_FZ3x.value,
						 v_zul_FZ3x.value,
				 Abminderung_FZ3x.value,
				     Anzahl_FS_FZ3x.value,
				     Verlustzeitfrei_FZ3x,
				     Anz_Fzg_FZ3x,

				     M_Start_Z_3e,
				     M_Start_Z_3e_Size.value,

				     M_Stop_Z_3a,
				     M_Stop_Z_3a_Size.value,

				     Zaehl_Var_FZ3x);


// FZ41x uses the W43/W44 starts and the W45/W46 stops, including marks from Korrekturmodul1.
Zaehler_FZ4x( l_Messbereich_FZ41x.value,
						 v_zul_FZ41x.value,
				 Abminderung_FZ41x.value,
				     Anzahl_FS_FZ41x.value,
				     Verlustzeitfrei_FZ41x,
				     Anz_Fzg_FZ41x,

				     M_Start_Z_41e,
				     M_Start_Z_41e_Size.value,

				     M_Stop_Z_41a,
				     M_Stop_Z_41a_Size.value,

				     Zaehl_Var_FZ41x );

}

//----------------------------------------------------------------------------------------------

public void Zaehler_FZ1x( float l_Messbereich_FZ1x,
				 float v_zul_FZ1x,
			     float Abminderung_FZ1x,
				 int   Anzahl_FS_FZ1x,
				 Lisa_Boolean Verlustzeitfrei_FZ1x,
				 Lisa_Int Anz_Fzg_FZ1x,

			     Lisa_Boolean[] M_Start_Z_1e,
			     int  M_Start_Z_1e_Size ,

			     Lisa_Boolean[] M_Stop_Z_1a,
			     int M_Stop_Z_1a_Size,

			     Lisa_Int Zaehl_Var_FZ1x[])
{


// Parameters shadow the fields of the same names, so inside this method they are the passed
// values. Per call: remove the oldest vehicle for each stop mark, age all occupied slots, place
// start marks into empty slots, then sum the loss and count vehicles.
Lisa_Int I3_FZ1x_Anz_FZG         = lsa.dataFactory.newLocalInt(0);
Lisa_Float delta_M1x_mittel      = lsa.dataFactory.newLocalFloat(0.0f);
Lisa_Float delta_M1x_Hilfsvar    = lsa.dataFactory.newLocalFloat(0.0f);


Lisa_Int I2_FZ1x_Max           = lsa.dataFactory.newLocalInt(0);
Lisa_Int I2_FZ1x_Schleife      = lsa.dataFactory.newLocalInt(0);
Lisa_Int I2_FZ1x_Stop          = lsa.dataFactory.newLocalInt(0);
Lisa_Int I2_FZ1x_Schleife_lowb = lsa.dataFactory.newLocalInt(0);

Lisa_Float hilfsvar     = lsa.dataFactory.newLocalFloat(0.0f);


Lisa_Float R1_FZ1x_Tverl_FZG    = lsa.dataFactory.newLocalFloat(0.0f);
Lisa_Float R2_FZ1x_delta_T_FB    = lsa.dataFactory.newLocalFloat(0.0f);

Lisa_Float R2_FZ1x_delta_T_FB2  = lsa.dataFactory.newLocalFloat(0.0f);

Lisa_Float R_FZ1x_Summe_Messber_FZ1x = lsa.dataFactory.newLocalFloat(0.0f);

// Free-flow travel time in seconds for a length in metres, with km/h turned into m/s: 101 / (50 /
// 3.6) = 7.27. If Abminderung equals v_zul the divisor is 0, the float result is infinite, and no
// slot ever shows loss.
R2_FZ1x_delta_T_FB.value  = l_Messbereich_FZ1x / ( (v_zul_FZ1x-Abminderung_FZ1x) / 3.6f );
// Shorter time at 20 km/h above the limit, 101 / (70 / 3.6) = 5.19; a stop only removes a vehicle
// at least this old.
R2_FZ1x_delta_T_FB2.value = l_Messbereich_FZ1x / ( (v_zul_FZ1x+20.0f-Abminderung_FZ1x) / 3.6f );

I2_FZ1x_Schleife_lowb.value = 0;
// Highest slot index, (int)(2 * 101 / 5) = (int)40.4 = 40, so slots 0 to 40 are used; it must stay
// below 200.
I2_FZ1x_Schleife.value      = (int)(Anzahl_FS_FZ1x * l_Messbereich_FZ1x / 5);

///1: Ermittlung des maximalen Zählwerts aus der Liste Zaehl_Var_FZ1x[]

for(int i = 0; i <= M_Stop_Z_1a_Size-1; i++)
{
	// Each set stop mark is handled separately and cleared at the end whether or not a vehicle was
	// removed.
	if(M_Stop_Z_1a[i].value)
	{

		hilfsvar.value = 0.0f;

		// Finds the slot with the highest age; the strict comparison keeps the lowest index on
		// ties. If all slots are 0, I2_FZ1x_Stop keeps its earlier value, which then points to an
		// empty slot that the test below rejects.
		for(I2_FZ1x_Max.value = I2_FZ1x_Schleife_lowb.value; I2_FZ1x_Max.value <= I2_FZ1x_Schleife.value; I2_FZ1x_Max.value = I2_FZ1x_Max.value+1)
		{

			if(Zaehl_Var_FZ1x[I2_FZ1x_Max.value].value > hilfsvar.value)
			{
				hilfsvar.value        = Zaehl_Var_FZ1x[I2_FZ1x_Max.value].value;
		    		I2_FZ1x_Stop.value    = I2_FZ1x_Max.value;
	    	}

	   }

	    // An oldest age below 5.19, i.e. 5 or less, is not counted; the mark is consumed with that
	    // vehicle left in place.
	    if(Zaehl_Var_FZ1x[I2_FZ1x_Stop.value].value < R2_FZ1x_delta_T_FB2.value)
	    {
	    	// kuerzer als die Fahrzeit bei v_zul + 20 km/h: nicht gewertet
	    }
	    else
	    {

            // These hold the accepted exits of this call, their summed time beyond the travel
            // time, and its running mean; e.g. exits at ages 9 and 11 give (1.73 + 3.73) / 2 =
            // 2.73.
            I3_FZ1x_Anz_FZG.value         = I3_FZ1x_Anz_FZG.value + 1;
            delta_M1x_Hilfsvar.value      = delta_M1x_Hilfsvar.value + Zaehl_Var_FZ1x[I2_FZ1x_Stop.value].value - R2_FZ1x_delta_T_FB.value;
            delta_M1x_mittel.value        = delta_M1x_Hilfsvar.value/I3_FZ1x_Anz_FZG.value;

			// Freeing the slot makes it available to a start mark later in this same call.
			Zaehl_Var_FZ1x[I2_FZ1x_Stop.value].value = 0;
	    }

	    M_Stop_Z_1a[i].value = false;

    }

}


// Ages every occupied slot by one before new vehicles are placed, so a vehicle placed now shows 1
// and first ages in the next call.
for(I2_FZ1x_Schleife_lowb.value = 0; I2_FZ1x_Schleife_lowb.value <= I2_FZ1x_Schleife.value; I2_FZ1x_Schleife_lowb.value = I2_FZ1x_Schleife_lowb.value+1)
{
	if(Zaehl_Var_FZ1x[I2_FZ1x_Schleife_lowb.value].value >= 1) Zaehl_Var_FZ1x[I2_FZ1x_Schleife_lowb.value].value++;
}

// Fills empty slots in index order with pending start marks; the slot check in the inner condition
// keeps a second mark out of the same slot. Marks left when no empty slot remains stay set for the
// next call.
for(I2_FZ1x_Schleife_lowb.value = 0; I2_FZ1x_Schleife_lowb.value <= I2_FZ1x_Schleife.value; I2_FZ1x_Schleife_lowb.value = I2_FZ1x_Schleife_lowb.value+1)
{
	if(Zaehl_Var_FZ1x[I2_FZ1x_Schleife_lowb.value].value == 0)
	{
		for(int i = 0; i <= M_Start_Z_1e_Size-1; i++)
		{
			if(M_Start_Z_1e[i].value && Zaehl_Var_FZ1x[I2_FZ1x_Schleife_lowb.value].value == 0)
			{
			    				Zaehl_Var_FZ1x[I2_FZ1x_Schleife_lowb.value].value = 1;
			    				M_Start_Z_1e[i].value              = false;
		    	}
		}
	}
}


R_FZ1x_Summe_Messber_FZ1x.value = 0.0f;

for(I2_FZ1x_Schleife_lowb.value = 0; I2_FZ1x_Schleife_lowb.value <= I2_FZ1x_Schleife.value; I2_FZ1x_Schleife_lowb.value = I2_FZ1x_Schleife_lowb.value+1)
{
	// A vehicle adds loss only once its age exceeds the travel time by more than 1: with 7.27, age
	// 8 adds nothing and age 9 adds 1.73.
	if((Zaehl_Var_FZ1x[I2_FZ1x_Schleife_lowb.value].value > (R2_FZ1x_delta_T_FB.value + 1)))
    R1_FZ1x_Tverl_FZG.value = Zaehl_Var_FZ1x[I2_FZ1x_Schleife_lowb.value].value - R2_FZ1x_delta_T_FB.value;
	else  R1_FZ1x_Tverl_FZG.value = 0.0f;

	R_FZ1x_Summe_Messber_FZ1x.value = R_FZ1x_Summe_Messber_FZ1x.value + R1_FZ1x_Tverl_FZG.value;
}




// Any slot with loss makes the zone lossy; an empty zone sums to 0 and counts as loss-free.
if (R_FZ1x_Summe_Messber_FZ1x.value > 0.0f) Verlustzeitfrei_FZ1x.value = false;
else  Verlustzeitfrei_FZ1x.value = true;




// Counts occupied slots after this call's removals and placements.
Anz_Fzg_FZ1x.value = 0;

for(I2_FZ1x_Schleife_lowb.value = 0; I2_FZ1x_Schleife_lowb.value <= I2_FZ1x_Schleife.value; I2_FZ1x_Schleife_lowb.value = I2_FZ1x_Schleife_lowb.value+1)
{
    if(Zaehl_Var_FZ1x[I2_FZ1x_Schleife_lowb.value].value >= 1) Anz_Fzg_FZ1x.value = Anz_Fzg_FZ1x.value + 1;
}

}

//----------------------------------------------------------------------------------------------


public void Zaehler_FZ3x( float l_Messbereich_FZ3x,
				 float v_zul_FZ3x,
				 float Abminderung_FZ3x,
				 int   Anzahl_FS_FZ3x,
				 Lisa_Boolean Verlustzeitfrei_FZ3x,
				 Lisa_Int Anz_Fzg_FZ3x,

			         Lisa_Boolean[] M_Start_Z_3e,
				 int  M_Start_Z_3e_Size ,

				 Lisa_Boolean[] M_Stop_Z_3a,
			         int M_Stop_Z_3a_Size,

				 Lisa_Int[] Zaehl_Var_FZ3x)
{


// Same steps as Zaehler_FZ1x, applied to the FZ3x zone; only the parameters and therefore the
// limits differ.
Lisa_Int I3_FZ3x_Anz_FZG         = lsa.dataFactory.newLocalInt(0);
Lisa_Float delta_M1x_mittel      = lsa.dataFactory.newLocalFloat(0.0f);
Lisa_Float delta_M1x_Hilfsvar    = lsa.dataFactory.newLocalFloat(0.0f);


Lisa_Int I2_FZ3x_Max           = lsa.dataFactory.newLocalInt(0);
Lisa_Int I2_FZ3x_Schleife      = lsa.dataFactory.newLocalInt(0);
Lisa_Int I2_FZ3x_Stop          = lsa.dataFactory.newLocalInt(0);
Lisa_Int I2_FZ3x_Schleife_lowb = lsa.dataFactory.newLocalInt(0);

Lisa_Float hilfsvar1     = lsa.dataFactory.newLocalFloat(0.0f);


Lisa_Float R1_FZ3x_Tverl_FZG    = lsa.dataFactory.newLocalFloat(0.0f);
Lisa_Float R2_FZ3x_delta_T_FB    = lsa.dataFactory.newLocalFloat(0.0f);

Lisa_Float R2_FZ3x_delta_T_FB2  = lsa.dataFactory.newLocalFloat(0.0f);

Lisa_Float R_FZ3x_Summe_Messber_FZ3x = lsa.dataFactory.newLocalFloat(0.0f);

// With 86 m at 50 km/h the travel time is 86 / 13.89 = 6.19.
R2_FZ3x_delta_T_FB.value  = l_Messbereich_FZ3x / ( (v_zul_FZ3x-Abminderung_FZ3x) / 3.6f );
// At 70 km/h it is 86 / 19.44 = 4.42, so a stop needs an age of 5 or more.
R2_FZ3x_delta_T_FB2.value = l_Messbereich_FZ3x / ( (v_zul_FZ3x+20.0f-Abminderung_FZ3x) / 3.6f );

I2_FZ3x_Schleife_lowb.value = 0;
// Three lanes give (int)(3 * 86 / 5) = (int)51.6 = 51, so slots 0 to 51.
I2_FZ3x_Schleife.value      = (int)(Anzahl_FS_FZ3x * l_Messbereich_FZ3x / 5);

///1: Ermittlung des maximalen Zählwerts aus der Liste Zaehl_Var_FZ3x[]

for(int i = 0; i <= M_Stop_Z_3a_Size-1; i++)
{
	// For each stop mark the oldest slot is searched over the whole range, lowest index winning
	// ties.
	if(M_Stop_Z_3a[i].value)
	{

		hilfsvar1.value = 0.0f;

		for(I2_FZ3x_Max.value = I2_FZ3x_Schleife_lowb.value; I2_FZ3x_Max.value <= I2_FZ3x_Schleife.value; I2_FZ3x_Max.value = I2_FZ3x_Max.value+1)
		{

			if(Zaehl_Var_FZ3x[I2_FZ3x_Max.value].value > hilfsvar1.value)
			{
				hilfsvar1.value        = Zaehl_Var_FZ3x[I2_FZ3x_Max.value].value;
		    		I2_FZ3x_Stop.value    = I2_FZ3x_Max.value;
	    	}

	   }

	    // Younger than 4.42 means the mark is used up without freeing the slot.
	    if(Zaehl_Var_FZ3x[I2_FZ3x_Stop.value].value < R2_FZ3x_delta_T_FB2.value)
	    {
	    	// kuerzer als die Fahrzeit bei v_zul + 20 km/h: nicht gewertet
	    }
	    else
	    {

            I3_FZ3x_Anz_FZG.value         = I3_FZ3x_Anz_FZG.value + 1;
            delta_M1x_Hilfsvar.value      = delta_M1x_Hilfsvar.value + Zaehl_Var_FZ3x[I2_FZ3x_Stop.value].value - R2_FZ3x_delta_T_FB.value;
            delta_M1x_mittel.value        = delta_M1x_Hilfsvar.value/I3_FZ3x_Anz_FZG.value;

			Zaehl_Var_FZ3x[I2_FZ3x_Stop.value].value = 0;
	    }

	    M_Stop_Z_3a[i].value = false;

    }

}


// Aging comes before placement, as in Zaehler_FZ1x.
for(I2_FZ3x_Schleife_lowb.value = 0; I2_FZ3x_Schleife_lowb.value <= I2_FZ3x_Schleife.value; I2_FZ3x_Schleife_lowb.value = I2_FZ3x_Schleife_lowb.value+1)
{
	if(Zaehl_Var_FZ3x[I2_FZ3x_Schleife_lowb.value].value >= 1) Zaehl_Var_FZ3x[I2_FZ3x_Schleife_lowb.value].value++;
}

// Leftover start marks wait for a free slot in a later call.
for(I2_FZ3x_Schleife_lowb.value = 0; I2_FZ3x_Schleife_lowb.value <= I2_FZ3x_Schleife.value; I2_FZ3x_Schleife_lowb.value = I2_FZ3x_Schleife_lowb.value+1)
{
	if(Zaehl_Var_FZ3x[I2_FZ3x_Schleife_lowb.value].value == 0)
	{
		for(int i = 0; i <= M_Start_Z_3e_Size-1; i++)
		{
			if(M_Start_Z_3e[i].value && Zaehl_Var_FZ3x[I2_FZ3x_Schleife_lowb.value].value == 0)
			{
			    				Zaehl_Var_FZ3x[I2_FZ3x_Schleife_lowb.value].value = 1;
			    				M_Start_Z_3e[i].value              = false;
		    	}
		}
	}
}


R_FZ3x_Summe_Messber_FZ3x.value = 0.0f;

for(I2_FZ3x_Schleife_lowb.value = 0; I2_FZ3x_Schleife_lowb.value <= I2_FZ3x_Schleife.value; I2_FZ3x_Schleife_lowb.value = I2_FZ3x_Schleife_lowb.value+1)
{
	// Loss starts beyond 7.19: age 8 adds 8 - 6.19 = 1.81.
	if(Zaehl_Var_FZ3x[I2_FZ3x_Schleife_lowb.value].value > (R2_FZ3x_delta_T_FB.value + 1))
    R1_FZ3x_Tverl_FZG.value = Zaehl_Var_FZ3x[I2_FZ3x_Schleife_lowb.value].value - R2_FZ3x_delta_T_FB.value;
	else R1_FZ3x_Tverl_FZG.value = 0.0f;

	R_FZ3x_Summe_Messber_FZ3x.value = R_FZ3x_Summe_Messber_FZ3x.value + R1_FZ3x_Tverl_FZG.value;
}



// Together with the FZ1x flag this decides Phase 1's early end when Bestand is 0.
if (R_FZ3x_Summe_Messber_FZ3x.value > 0.0f)
	 Verlustzeitfrei_FZ3x.value = false;
else Verlustzeitfrei_FZ3x.value = true;




Anz_Fzg_FZ3x.value = 0;

for(I2_FZ3x_Schleife_lowb.value = 0; I2_FZ3x_Schleife_lowb.value <= I2_FZ3x_Schleife.value; I2_FZ3x_Schleife_lowb.value = I2_FZ3x_Schleife_lowb.value+1)
{
    if(Zaehl_Var_FZ3x[I2_FZ3x_Schleife_lowb.value].value >= 1) Anz_Fzg_FZ3x.value = Anz_Fzg_FZ3x.value + 1;
}

}

//----------------------------------------------------------------------------------------------


public void Zaehler_FZ4x( float l_Messbereich_FZ41x,
				 float v_zul_FZ41x,
				 float Abminderung_FZ41x,
				 int   Anzahl_FS_FZ41x,
				 Lisa_Boolean Verlustzeitfrei_FZ41x,
				 Lisa_Int Anz_Fzg_FZ41x,

			         Lisa_Boolean[] M_Start_Z_41e,
				 int  M_Start_Z_41e_Size ,

				 Lisa_Boolean[] M_Stop_Z_41a,
			         int M_Stop_Z_41a_Size,

				 Lisa_Int[] Zaehl_Var_FZ41x)
{


// Same steps as Zaehler_FZ1x for the FZ41x zone, driven by the 41e and 41a marks.
Lisa_Int I3_FZ41x_Anz_FZG         = lsa.dataFactory.newLocalInt(0);
Lisa_Float delta_M1x_mittel      = lsa.dataFactory.newLocalFloat(0.0f);
Lisa_Float delta_M1x_Hilfsvar    = lsa.dataFactory.newLocalFloat(0.0f);


Lisa_Int I2_FZ41x_Max           = lsa.dataFactory.newLocalInt(0);
Lisa_Int I2_FZ41x_Schleife      = lsa.dataFactory.newLocalInt(0);
Lisa_Int I2_FZ41x_Stop          = lsa.dataFactory.newLocalInt(0);
Lisa_Int I2_FZ41x_Schleife_lowb = lsa.dataFactory.newLocalInt(0);

Lisa_Float hilfsvar2     = lsa.dataFactory.newLocalFloat(0.0f);


Lisa_Float R1_FZ41x_Tverl_FZG    = lsa.dataFactory.newLocalFloat(0.0f);
Lisa_Float R2_FZ41x_delta_T_FB    = lsa.dataFactory.newLocalFloat(0.0f);

Lisa_Float R2_FZ41x_delta_T_FB2  = lsa.dataFactory.newLocalFloat(0.0f);

Lisa_Float R_FZ41x_Summe_Messber_FZ41x = lsa.dataFactory.newLocalFloat(0.0f);

// Travel time 31 / 13.89 = 2.23.
R2_FZ41x_delta_T_FB.value  = l_Messbereich_FZ41x / ( (v_zul_FZ41x-Abminderung_FZ41x) / 3.6f );
// 31 / 19.44 = 1.59, so a vehicle can be removed once it has aged at least once, at age 2 or more.
R2_FZ41x_delta_T_FB2.value = l_Messbereich_FZ41x / ( (v_zul_FZ41x+20.0f-Abminderung_FZ41x) / 3.6f );

I2_FZ41x_Schleife_lowb.value = 0;
// (int)(2 * 31 / 5) = (int)12.4 = 12, slots 0 to 12, thirteen in all.
I2_FZ41x_Schleife.value      = (int)(Anzahl_FS_FZ41x * l_Messbereich_FZ41x / 5);

///1: Ermittlung des maximalen Zählwerts aus der Liste Zaehl_Var_FZ41x[]

for(int i = 0; i <= M_Stop_Z_41a_Size-1; i++)
{
	if(M_Stop_Z_41a[i].value)
	{

		hilfsvar2.value = 0.0f;

		for(I2_FZ41x_Max.value = I2_FZ41x_Schleife_lowb.value; I2_FZ41x_Max.value <= I2_FZ41x_Schleife.value; I2_FZ41x_Max.value = I2_FZ41x_Max.value+1)
		{

			if(Zaehl_Var_FZ41x[I2_FZ41x_Max.value].value > hilfsvar2.value)
			{
				hilfsvar2.value        = Zaehl_Var_FZ41x[I2_FZ41x_Max.value].value;
		    		I2_FZ41x_Stop.value    = I2_FZ41x_Max.value;
	    	}

	   }

	    // A vehicle seen at age 1 is below 1.59 and stays in place.
	    if(Zaehl_Var_FZ41x[I2_FZ41x_Stop.value].value < R2_FZ41x_delta_T_FB2.value)
	    {
	    	// kuerzer als die Fahrzeit bei v_zul + 20 km/h: nicht gewertet
	    }
	    else
	    {

            I3_FZ41x_Anz_FZG.value         = I3_FZ41x_Anz_FZG.value + 1;
            delta_M1x_Hilfsvar.value      = delta_M1x_Hilfsvar.value + Zaehl_Var_FZ41x[I2_FZ41x_Stop.value].value - R2_FZ41x_delta_T_FB.value;
            delta_M1x_mittel.value        = delta_M1x_Hilfsvar.value/I3_FZ41x_Anz_FZG.value;

			Zaehl_Var_FZ41x[I2_FZ41x_Stop.value].value = 0;
	    }

	    M_Stop_Z_41a[i].value = false;

    }

}


for(I2_FZ41x_Schleife_lowb.value = 0; I2_FZ41x_Schleife_lowb.value <= I2_FZ41x_Schleife.value; I2_FZ41x_Schleife_lowb.value = I2_FZ41x_Schleife_lowb.value+1)
{
	if(Zaehl_Var_FZ41x[I2_FZ41x_Schleife_lowb.value].value >= 1) Zaehl_Var_FZ41x[I2_FZ41x_Schleife_lowb.value].value++;
}

for(I2_FZ41x_Schleife_lowb.value = 0; I2_FZ41x_Schleife_lowb.value <= I2_FZ41x_Schleife.value; I2_FZ41x_Schleife_lowb.value = I2_FZ41x_Schleife_lowb.value+1)
{
	if(Zaehl_Var_FZ41x[I2_FZ41x_Schleife_lowb.value].value == 0)
	{
		for(int i = 0; i <= M_Start_Z_41e_Size-1; i++)
		{
			if(M_Start_Z_41e[i].value && Zaehl_Var_FZ41x[I2_FZ41x_Schleife_lowb.value].value == 0)
			{
			    				Zaehl_Var_FZ41x[I2_FZ41x_Schleife_lowb.value].value = 1;
			    				M_Start_Z_41e[i].value              = false;
		    	}
		}
	}
}


R_FZ41x_Summe_Messber_FZ41x.value = 0.0f;

for(I2_FZ41x_Schleife_lowb.value = 0; I2_FZ41x_Schleife_lowb.value <= I2_FZ41x_Schleife.value; I2_FZ41x_Schleife_lowb.value = I2_FZ41x_Schleife_lowb.value+1)
{
	// Loss from age 4 on: 4 > 3.23 gives 4 - 2.23 = 1.77.
	if(Zaehl_Var_FZ41x[I2_FZ41x_Schleife_lowb.value].value > (R2_FZ41x_delta_T_FB.value + 1))
    R1_FZ41x_Tverl_FZG.value = Zaehl_Var_FZ41x[I2_FZ41x_Schleife_lowb.value].value - R2_FZ41x_delta_T_FB.value;
	else R1_FZ41x_Tverl_FZG.value = 0.0f;

	R_FZ41x_Summe_Messber_FZ41x.value = R_FZ41x_Summe_Messber_FZ41x.value + R1_FZ41x_Tverl_FZG.value;
}



// Decides Phase 6's early end when Bestand is 0 and gates the FZ41 correction in Korrekturmodul1
// of the next cycle.
if (R_FZ41x_Summe_Messber_FZ41x.value > 0.0f)
	 Verlustzeitfrei_FZ41x.value = false;
else Verlustzeitfrei_FZ41x.value = true;




Anz_Fzg_FZ41x.value = 0;

for(I2_FZ41x_Schleife_lowb.value = 0; I2_FZ41x_Schleife_lowb.value <= I2_FZ41x_Schleife.value; I2_FZ41x_Schleife_lowb.value = I2_FZ41x_Schleife_lowb.value+1)
{
    if(Zaehl_Var_FZ41x[I2_FZ41x_Schleife_lowb.value].value >= 1) Anz_Fzg_FZ41x.value = Anz_Fzg_FZ41x.value + 1;
}

}

//----------------------------------------------------------------------------------------------
public void Zaehler_FZ1xA( float l_Messbereich_FZ1xA,
				 float v_zul_FZ1xA,
				 float Abminderung_FZ1xA,
				 int   Anzahl_FS_FZ1xA,
				 Lisa_Boolean Verlustzeitfrei_FZ1xA,
				 Lisa_Int Anz_Fzg_FZ1xA,

			         Lisa_Boolean[] M_Start_Z_FZ1xA,
				 int  M_Start_Z_FZ1xA_Size,

				 Lisa_Boolean[] M_Stop_Z_FZ1xA,
			         int M_Stop_Z_FZ1xA_Size,

				 Lisa_Int[] Zaehl_Var_FZ1xA)
{


// Same steps as Zaehler_FZ1x for the part of the stretch after VD11.
Lisa_Int I3_FZ1xA_Anz_FZG         = lsa.dataFactory.newLocalInt(0);
Lisa_Float delta_M1x_mittel      = lsa.dataFactory.newLocalFloat(0.0f);
Lisa_Float delta_M1x_Hilfsvar    = lsa.dataFactory.newLocalFloat(0.0f);


Lisa_Int I2_FZ1xA_Max           = lsa.dataFactory.newLocalInt(0);
Lisa_Int I2_FZ1xA_Schleife      = lsa.dataFactory.newLocalInt(0);
Lisa_Int I2_FZ1xA_Stop           = lsa.dataFactory.newLocalInt(0);
Lisa_Int I2_FZ1xA_Schleife_lowb = lsa.dataFactory.newLocalInt(0);

Lisa_Float hilfsvar6     = lsa.dataFactory.newLocalFloat(0.0f);


Lisa_Float R1_FZ1xA_Tverl_FZG    = lsa.dataFactory.newLocalFloat(0.0f);
Lisa_Float R2_FZ1xA_delta_T_FB    = lsa.dataFactory.newLocalFloat(0.0f);

Lisa_Float R2_FZ1xA_delta_T_FB2  = lsa.dataFactory.newLocalFloat(0.0f);

Lisa_Float R_FZ1xA_Summe_Messber_FZ1xA = lsa.dataFactory.newLocalFloat(0.0f);

// Travel time 41 / 13.89 = 2.95.
R2_FZ1xA_delta_T_FB.value  = l_Messbereich_FZ1xA / ( (v_zul_FZ1xA-Abminderung_FZ1xA) / 3.6f );
// 41 / 19.44 = 2.11, so removal needs age 3 or more.
R2_FZ1xA_delta_T_FB2.value = l_Messbereich_FZ1xA / ( (v_zul_FZ1xA+20.0f-Abminderung_FZ1xA) / 3.6f );

I2_FZ1xA_Schleife_lowb.value = 0;
// (int)(2 * 41 / 5) = (int)16.4 = 16, slots 0 to 16.
I2_FZ1xA_Schleife.value      = (int)(Anzahl_FS_FZ1xA * l_Messbereich_FZ1xA / 5);


///1: Ermittlung des maximalen Zählwerts aus der Liste Zaehl_Var_FZ1xA[]

for(int i = 0; i <= M_Stop_Z_FZ1xA_Size-1; i++)
{
	if(M_Stop_Z_FZ1xA[i].value)
	{

		hilfsvar6.value = 0.0f;

		for(I2_FZ1xA_Max.value = I2_FZ1xA_Schleife_lowb.value; I2_FZ1xA_Max.value <= I2_FZ1xA_Schleife.value; I2_FZ1xA_Max.value = I2_FZ1xA_Max.value+1)
		{

			if(Zaehl_Var_FZ1xA[I2_FZ1xA_Max.value].value > hilfsvar6.value)
			{
				hilfsvar6.value        = Zaehl_Var_FZ1xA[I2_FZ1xA_Max.value].value;
		    		I2_FZ1xA_Stop.value    = I2_FZ1xA_Max.value;
	    	}

	   }

	    // A stop from W13/W14 finds the oldest FZ1xA slot; below 2.11 it is left in place.
	    if(Zaehl_Var_FZ1xA[I2_FZ1xA_Stop.value].value < R2_FZ1xA_delta_T_FB2.value)
	    {
	    	// kuerzer als die Fahrzeit bei v_zul + 20 km/h: nicht gewertet
	    }
	    else
	    {

            I3_FZ1xA_Anz_FZG.value         = I3_FZ1xA_Anz_FZG.value + 1;
            delta_M1x_Hilfsvar.value      = delta_M1x_Hilfsvar.value + Zaehl_Var_FZ1xA[I2_FZ1xA_Stop.value].value - R2_FZ1xA_delta_T_FB.value;
            delta_M1x_mittel.value        = delta_M1x_Hilfsvar.value/I3_FZ1xA_Anz_FZG.value;

			Zaehl_Var_FZ1xA[I2_FZ1xA_Stop.value].value = 0;
	    }

	    M_Stop_Z_FZ1xA[i].value = false;

    }

}


for(I2_FZ1xA_Schleife_lowb.value = 0; I2_FZ1xA_Schleife_lowb.value <= I2_FZ1xA_Schleife.value; I2_FZ1xA_Schleife_lowb.value = I2_FZ1xA_Schleife_lowb.value+1)
{
	if(Zaehl_Var_FZ1xA[I2_FZ1xA_Schleife_lowb.value].value >= 1) Zaehl_Var_FZ1xA[I2_FZ1xA_Schleife_lowb.value].value++;
}

for(I2_FZ1xA_Schleife_lowb.value = 0; I2_FZ1xA_Schleife_lowb.value <= I2_FZ1xA_Schleife.value; I2_FZ1xA_Schleife_lowb.value = I2_FZ1xA_Schleife_lowb.value+1)
{
	if(Zaehl_Var_FZ1xA[I2_FZ1xA_Schleife_lowb.value].value == 0)
	{
		for(int i = 0; i <= M_Start_Z_FZ1xA_Size-1; i++)
		{
			if(M_Start_Z_FZ1xA[i].value && Zaehl_Var_FZ1xA[I2_FZ1xA_Schleife_lowb.value].value == 0)
			{
			    				Zaehl_Var_FZ1xA[I2_FZ1xA_Schleife_lowb.value].value = 1;
			    				M_Start_Z_FZ1xA[i].value              = false;
		    	}
		}
	}
}


R_FZ1xA_Summe_Messber_FZ1xA.value = 0.0f;

for(I2_FZ1xA_Schleife_lowb.value = 0; I2_FZ1xA_Schleife_lowb.value <= I2_FZ1xA_Schleife.value; I2_FZ1xA_Schleife_lowb.value = I2_FZ1xA_Schleife_lowb.value+1)
{
	// Loss from age 4: 4 > 3.95 adds 4 - 2.95 = 1.05.
	if(Zaehl_Var_FZ1xA[I2_FZ1xA_Schleife_lowb.value].value > (R2_FZ1xA_delta_T_FB.value + 1))
    R1_FZ1xA_Tverl_FZG.value = Zaehl_Var_FZ1xA[I2_FZ1xA_Schleife_lowb.value].value - R2_FZ1xA_delta_T_FB.value;
	else R1_FZ1xA_Tverl_FZG.value = 0.0f;

	R_FZ1xA_Summe_Messber_FZ1xA.value = R_FZ1xA_Summe_Messber_FZ1xA.value + R1_FZ1xA_Tverl_FZG.value;
}



if (R_FZ1xA_Summe_Messber_FZ1xA.value > 0.0f) Verlustzeitfrei_FZ1xA.value = false;
else  Verlustzeitfrei_FZ1xA.value = true;




Anz_Fzg_FZ1xA.value = 0;

for(I2_FZ1xA_Schleife_lowb.value = 0; I2_FZ1xA_Schleife_lowb.value <= I2_FZ1xA_Schleife.value; I2_FZ1xA_Schleife_lowb.value = I2_FZ1xA_Schleife_lowb.value+1)
{
    if(Zaehl_Var_FZ1xA[I2_FZ1xA_Schleife_lowb.value].value >= 1) Anz_Fzg_FZ1xA.value = Anz_Fzg_FZ1xA.value + 1;
}

}

//----------------------------------------------------------------------------------------------
public void Zaehler_FZ1xB( float l_Messbereich_FZ1xB,
				 float v_zul_FZ1xB,
				 float Abminderung_FZ1xB,
				 int   Anzahl_FS_FZ1xB,
				 Lisa_Boolean Verlustzeitfrei_FZ1xB,
				 Lisa_Int Anz_Fzg_FZ1xB,

				 Lisa_Boolean[] M_Start_Z_FZ1xB,
				 int  M_Start_Z_FZ1xB_Size ,

				 Lisa_Boolean[] M_Stop_Z_FZ1xB,
			         int M_Stop_Z_FZ1xB_Size,

				 Lisa_Int[] Zaehl_Var_FZ1xB)
{


// Same steps as Zaehler_FZ1x for the part before VD11, started by W11/W12 and stopped by
// VD11/VD11a.
Lisa_Int I3_FZ1xB_Anz_FZG         = lsa.dataFactory.newLocalInt(0);
Lisa_Float delta_M1x_mittel      = lsa.dataFactory.newLocalFloat(0.0f);
Lisa_Float delta_M1x_Hilfsvar    = lsa.dataFactory.newLocalFloat(0.0f);


Lisa_Int I2_FZ1xB_Max           = lsa.dataFactory.newLocalInt(0);
Lisa_Int I2_FZ1xB_Schleife      = lsa.dataFactory.newLocalInt(0);
Lisa_Int I2_FZ1xB_Stop           = lsa.dataFactory.newLocalInt(0);
Lisa_Int I2_FZ1xB_Schleife_lowb = lsa.dataFactory.newLocalInt(0);

Lisa_Float hilfsvar7     = lsa.dataFactory.newLocalFloat(0.0f);


Lisa_Float R1_FZ1xB_Tverl_FZG    = lsa.dataFactory.newLocalFloat(0.0f);
Lisa_Float R2_FZ1xB_delta_T_FB    = lsa.dataFactory.newLocalFloat(0.0f);

Lisa_Float R2_FZ1xB_delta_T_FB2  = lsa.dataFactory.newLocalFloat(0.0f);

Lisa_Float R_FZ1xB_Summe_Messber_FZ1xB = lsa.dataFactory.newLocalFloat(0.0f);

// Travel time 60 / 13.89 = 4.32.
R2_FZ1xB_delta_T_FB.value  = l_Messbereich_FZ1xB / ( (v_zul_FZ1xB-Abminderung_FZ1xB) / 3.6f );
// 60 / 19.44 = 3.09, so removal needs age 4 or more.
R2_FZ1xB_delta_T_FB2.value = l_Messbereich_FZ1xB / ( (v_zul_FZ1xB+20.0f-Abminderung_FZ1xB) / 3.6f );

I2_FZ1xB_Schleife_lowb.value = 0;
// (int)(2 * 60 / 5) = 24 exactly, slots 0 to 24.
I2_FZ1xB_Schleife.value      = (int)(Anzahl_FS_FZ1xB * l_Messbereich_FZ1xB / 5);


///1: Ermittlung des maximalen Zählwerts aus der Liste Zaehl_Var_FZ1xB[]

for(int i = 0; i <= M_Stop_Z_FZ1xB_Size-1; i++)
{
	if(M_Stop_Z_FZ1xB[i].value)
	{

		hilfsvar7.value = 0.0f;

		for(I2_FZ1xB_Max.value = I2_FZ1xB_Schleife_lowb.value; I2_FZ1xB_Max.value <= I2_FZ1xB_Schleife.value; I2_FZ1xB_Max.value = I2_FZ1xB_Max.value+1)
		{

			if(Zaehl_Var_FZ1xB[I2_FZ1xB_Max.value].value > hilfsvar7.value)
			{
				hilfsvar7.value        = Zaehl_Var_FZ1xB[I2_FZ1xB_Max.value].value;
		    		I2_FZ1xB_Stop.value    = I2_FZ1xB_Max.value;
	    	}

	   }

	    // A VD11/VD11a passage that finds the oldest FZ1xB vehicle younger than 3.09 leaves it in
	    // the zone.
	    if(Zaehl_Var_FZ1xB[I2_FZ1xB_Stop.value].value < R2_FZ1xB_delta_T_FB2.value)
	    {
	    	// kuerzer als die Fahrzeit bei v_zul + 20 km/h: nicht gewertet
	    }
	    else
	    {

            I3_FZ1xB_Anz_FZG.value         = I3_FZ1xB_Anz_FZG.value + 1;
            delta_M1x_Hilfsvar.value      = delta_M1x_Hilfsvar.value + Zaehl_Var_FZ1xB[I2_FZ1xB_Stop.value].value - R2_FZ1xB_delta_T_FB.value;
            delta_M1x_mittel.value        = delta_M1x_Hilfsvar.value/I3_FZ1xB_Anz_FZG.value;

			Zaehl_Var_FZ1xB[I2_FZ1xB_Stop.value].value = 0;
	    }

	    M_Stop_Z_FZ1xB[i].value = false;

    }

}


for(I2_FZ1xB_Schleife_lowb.value = 0; I2_FZ1xB_Schleife_lowb.value <= I2_FZ1xB_Schleife.value; I2_FZ1xB_Schleife_lowb.value = I2_FZ1xB_Schleife_lowb.value+1)
{
	if(Zaehl_Var_FZ1xB[I2_FZ1xB_Schleife_lowb.value].value >= 1) Zaehl_Var_FZ1xB[I2_FZ1xB_Schleife_lowb.value].value++;
}

for(I2_FZ1xB_Schleife_lowb.value = 0; I2_FZ1xB_Schleife_lowb.value <= I2_FZ1xB_Schleife.value; I2_FZ1xB_Schleife_lowb.value = I2_FZ1xB_Schleife_lowb.value+1)
{
	if(Zaehl_Var_FZ1xB[I2_FZ1xB_Schleife_lowb.value].value == 0)
	{
		for(int i = 0; i <= M_Start_Z_FZ1xB_Size-1; i++)
		{
			if(M_Start_Z_FZ1xB[i].value && Zaehl_Var_FZ1xB[I2_FZ1xB_Schleife_lowb.value].value == 0)
			{
			    				Zaehl_Var_FZ1xB[I2_FZ1xB_Schleife_lowb.value].value = 1;
			    				M_Start_Z_FZ1xB[i].value              = false;
		    	}
		}
	}
}


R_FZ1xB_Summe_Messber_FZ1xB.value = 0.0f;

for(I2_FZ1xB_Schleife_lowb.value = 0; I2_FZ1xB_Schleife_lowb.value <= I2_FZ1xB_Schleife.value; I2_FZ1xB_Schleife_lowb.value = I2_FZ1xB_Schleife_lowb.value+1)
{
	// Loss from age 6: 6 > 5.32 adds 6 - 4.32 = 1.68.
	if(Zaehl_Var_FZ1xB[I2_FZ1xB_Schleife_lowb.value].value > (R2_FZ1xB_delta_T_FB.value + 1))
    R1_FZ1xB_Tverl_FZG.value = Zaehl_Var_FZ1xB[I2_FZ1xB_Schleife_lowb.value].value - R2_FZ1xB_delta_T_FB.value;
	else R1_FZ1xB_Tverl_FZG.value = 0.0f;

	R_FZ1xB_Summe_Messber_FZ1xB.value = R_FZ1xB_Summe_Messber_FZ1xB.value + R1_FZ1xB_Tverl_FZG.value;
}



if (R_FZ1xB_Summe_Messber_FZ1xB.value > 0.0f)
	 Verlustzeitfrei_FZ1xB.value = false;
else Verlustzeitfrei_FZ1xB.value = true;




Anz_Fzg_FZ1xB.value = 0;

for(I2_FZ1xB_Schleife_lowb.value = 0; I2_FZ1xB_Schleife_lowb.value <= I2_FZ1xB_Schleife.value; I2_FZ1xB_Schleife_lowb.value = I2_FZ1xB_Schleife_lowb.value+1)
{
    if(Zaehl_Var_FZ1xB[I2_FZ1xB_Schleife_lowb.value].value >= 1) Anz_Fzg_FZ1xB.value = Anz_Fzg_FZ1xB.value + 1;
}

}

}
