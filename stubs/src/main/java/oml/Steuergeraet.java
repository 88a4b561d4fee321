// Stand-in for the controller runtime (stubs/): the start. It plays the controller of the one
// intersection: creates Lsa, ProjKonfig and Braunschweig as the controller does, then runs the
// logic once for each second of a scenario file and prints what it requested.
package oml;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import RenbeZa.Braunschweig;
import RenbeZa.Par;
import RenbeZa.ParSetItf;
import RenbeZa.ProjKonfig;
import oml.basis.Lsa;
import oml.basis.ObjListe;
import oml.basis.Objekt;
import oml.verfahren.PueListe;

public class Steuergeraet
{
  public final Lsa lsa = new Lsa();
  public final Braunschweig logik;
  private final String[] variablen;
  private int sekunde;

  public Steuergeraet(String... variablen) throws ReflectiveOperationException
  {
    new ProjKonfig(lsa).update("init");
    logik = new Braunschweig(lsa, "Braunschweig");
    logik.runInitLogik(0);
    this.variablen = variablen;
    for (String name : variablen) wert(name);
  }

  /**
   * Runs one line of the scenario: "Name=Wert" sets a logic parameter, any other line is one
   * second. Gives the output line of that second, else null.
   */
  public String zeile(String zeile) throws ReflectiveOperationException
  {
    zeile = zeile.trim();
    if (zeile.isEmpty() || zeile.startsWith("#")) return null;
    int gleich = zeile.indexOf('=');
    if (gleich > 0)
    {
      String name = zeile.substring(0, gleich).trim();
      Method setter;
      try
      {
        setter = ParSetItf.class.getMethod("Set" + name, float.class);
      }
      catch (NoSuchMethodException e)
      {
        throw new IllegalArgumentException("Unbekannter Parameter: " + name);
      }
      setter.invoke(lsa.parListen.get(Par.UID), Float.parseFloat(zeile.substring(gleich + 1).trim()));
      return null;
    }

    String[] teile = zeile.split("\\s+");
    List<String> aktiv = Arrays.asList(teile).subList(1, teile.length);
    ObjListe det = (ObjListe) lsa.objListen.get(Lsa.DET);
    ObjListe sgr = (ObjListe) lsa.objListen.get(Lsa.SGR);
    ObjListe pha = (ObjListe) lsa.objListen.get(Lsa.PHA);
    PueListe pue = (PueListe) lsa.objListen.get(Lsa.PUE);
    Objekt phase = pha.suche("Phase " + teile[0]);
    if (phase == null) throw new IllegalArgumentException("Unbekannte Phase: " + teile[0]);
    for (String name : aktiv)
    {
      if (det.suche(name) == null && sgr.suche(name) == null)
        throw new IllegalArgumentException("Unbekannter Detektor oder Signalgruppe: " + name);
    }

    for (Objekt o : det.objekte) o.schritt(aktiv.contains(o.name));
    for (Objekt o : sgr.objekte) o.schritt(aktiv.contains(o.name));
    for (Objekt o : pha.objekte) o.schritt(o == phase);
    pue.angefordert = null;
    logik.runVorLogik();
    logik.runHauptLogik();
    logik.runPostLogik();

    StringBuilder ausgabe = new StringBuilder(++sekunde + " Phase " + teile[0] + " " + (pue.angefordert == null ? "-" : pue.angefordert.name));
    for (String name : variablen) ausgabe.append(" " + name + "=" + wert(name));
    return ausgabe.toString();
  }

  private Object wert(String name) throws ReflectiveOperationException
  {
    Object variable = lsa.dataFactory.variablen.get(name);
    if (variable == null) throw new IllegalArgumentException("Unbekannte Variable: " + name);
    return variable.getClass().getField("value").get(variable);
  }

  /**
   * java -cp target/classes oml.Steuergeraet SZENARIO [VARIABLE...]
   */
  public static void main(String[] args) throws Exception
  {
    PrintStream aus = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
    try
    {
      Steuergeraet steuergeraet = new Steuergeraet(Arrays.copyOfRange(args, 1, args.length));
      for (String zeile : Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8))
      {
        String ausgabe = steuergeraet.zeile(zeile);
        if (ausgabe != null) aus.println(ausgabe);
      }
    }
    catch (IllegalArgumentException e)
    {
      System.err.println(e.getMessage());
      System.exit(1);
    }
  }
}
