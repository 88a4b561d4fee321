/*
 * Creates Lisa_Boolean, Lisa_Byte, Lisa_Float, Lisa_Int and Lisa_String values through the
 * dataFactory of an Lsa, and passes an extra String id when the factory supports it. The
 * constructor uses reflection on the factory's runtime class to find four-argument methods taking
 * (String, value, int, byte), and keeps them. Each new... method invokes its stored Method when
 * there is one. Otherwise it calls the factory's three-argument method and drops the id. Construct
 * this only after lsa.dataFactory is set, because the lookup runs once.
 */
package RenbeZa;

import java.lang.reflect.Method;

import oml.basis.Lisa_Boolean;
import oml.basis.Lisa_Byte;
import oml.basis.Lisa_Float;
import oml.basis.Lisa_Int;
import oml.basis.Lisa_String;
import oml.basis.Lsa;

/**
 * Zwischenklasse zur lsa.dataFactory: Bietet deren Implementierung Methoden mit zusätzlichem String-Parameter an,
 * werden diese per Reflection aufgerufen, sonst die einfachen Methoden der dataFactory.
 */
public class DynamicFactory
{
  /**
   * The Lsa whose dataFactory every call targets; the field is read again at each call.
   */
  Lsa lsa;
  /**
   * A null Method field means its four-argument overload was not found, which selects the
   * three-argument fallback in the matching new... method.
   */
  Method methodNewBoolean;
  Method methodNewByte;
  Method methodNewFloat;
  Method methodNewInt;
  Method methodNewString;

  /**
   * Konstruktor
   */
  public DynamicFactory(Lsa lsa)
  {
    this.lsa = lsa;
    try
    {
      // If lsa has no public dataFactory field, the exception is swallowed and all five Method
      // fields stay null.
      Object f = lsa.getClass().getField("dataFactory").get(lsa);
      if (f != null)
      {
        Class cl = f.getClass();
        // One parameter array is reused and only slot 1, the value type, changes, so each
        // getMethod must run before slot 1 is overwritten.
        Class[] clArgs = new Class[4];
        clArgs[0] = String.class;
        clArgs[1] = Boolean.TYPE;
        clArgs[2] = Integer.TYPE;
        clArgs[3] = Byte.TYPE;
        // All lookups share one try block, so a missing overload leaves it and every later one
        // null; for example, no newFloat overload also leaves methodNewInt and methodNewString
        // null.
        methodNewBoolean = cl.getMethod("newBoolean", clArgs);
        // The byte value is looked up as int, matching the int iVal parameter of newByte below.
        clArgs[1] = Integer.TYPE;
        methodNewByte = cl.getMethod("newByte", clArgs);
        clArgs[1] = Float.TYPE;
        methodNewFloat = cl.getMethod("newFloat", clArgs);
        clArgs[1] = Integer.TYPE;
        methodNewInt = cl.getMethod("newInt", clArgs);
        clArgs[1] = String.class;
        methodNewString = cl.getMethod("newString", clArgs);
      }
    }
    catch (Exception ex1)
    {
    }
  }

  /**
   * instanziiert Lisa_Boolean unter Verwendung der Factory-Implementierung
   */
  public Lisa_Boolean newBoolean(String id, boolean val, int Lisa_Datentyp, byte priority)
  {
    // Example: newBoolean("a", true, 3, (byte)1) invokes the overload with ("a", TRUE, 3, 1);
    // without it, dataFactory.newBoolean(true, 3, 1) runs.
    if (methodNewBoolean != null)
    {
      try
      {
        // Method.invoke takes Objects, so the primitives are boxed here and unboxed to the
        // looked-up parameter types.
        Object[] args = new Object[4];
        args[0] = id;
        args[1] = new Boolean(val);
        args[2] = new Integer(Lisa_Datentyp);
        args[3] = new Byte(priority);
        // The cast sits inside the try, so a result of the wrong type is also rethrown as a
        // RuntimeException.
        return (Lisa_Boolean) methodNewBoolean.invoke(lsa.dataFactory, args);
      }
      catch (Throwable ex1)
      {
        // Any failure is rethrown unchecked; one thrown in the factory method is kept as its cause.
        throw new RuntimeException(ex1.getCause() != null ? ex1.getCause() : ex1);
      }
    }
    else return lsa.dataFactory.newBoolean(val, Lisa_Datentyp, priority);
  }  

  /**
   * instanziiert Lisa_Byte unter Verwendung der Factory-Implementierung
   */
  public Lisa_Byte newByte(String id, int iVal, int Lisa_Datentyp, byte priority)
  {
    if (methodNewByte != null)
    {
      Object[] args = new Object[4];
      args[0] = id;
      args[1] = new Integer(iVal);
      args[2] = new Integer(Lisa_Datentyp);
      args[3] = new Byte(priority);
      try
      {
        return (Lisa_Byte) methodNewByte.invoke(lsa.dataFactory, args);
      }
      catch (Throwable ex1)
      {
        throw new RuntimeException(ex1.getCause() != null ? ex1.getCause() : ex1);
      }
    }
    else return lsa.dataFactory.newByte(iVal, Lisa_Datentyp, priority);
  }

  /**
   * instanziiert Lisa_Float unter Verwendung der Factory-Implementierung
   */
  public Lisa_Float newFloat(String id, float fVal, int Lisa_Datentyp, byte priority)
  {
    if (methodNewFloat != null)
    {
      try
      {
        Object[] args = new Object[4];
        args[0] = id;
        args[1] = new Float(fVal);
        args[2] = new Integer(Lisa_Datentyp);
        args[3] = new Byte(priority);
        return (Lisa_Float) methodNewFloat.invoke(lsa.dataFactory, args);
      }
      catch (Throwable ex1)
      {
        throw new RuntimeException(ex1.getCause() != null ? ex1.getCause() : ex1);
      }
    }
    else return lsa.dataFactory.newFloat(fVal, Lisa_Datentyp, priority);
  }

  /**
   * instanziiert Lisa_Int unter Verwendung der Factory-Implementierung
   */
  public Lisa_Int newInt(String id, int iVal, int Lisa_Datentyp, byte priority)
  {
    // This uses the same (String, int, int, byte) signature as newByte, but a separate Method
    // found under the name newInt.
    if (methodNewInt != null)
    {
      try
      {
        Object[] args = new Object[4];
        args[0] = id;
        args[1] = new Integer(iVal);
        args[2] = new Integer(Lisa_Datentyp);
        args[3] = new Byte(priority);
        return (Lisa_Int) methodNewInt.invoke(lsa.dataFactory, args);
      }
      catch (Throwable ex1)
      {
        throw new RuntimeException(ex1.getCause() != null ? ex1.getCause() : ex1);
      }
    }
    else return lsa.dataFactory.newInt(iVal, Lisa_Datentyp, priority);
  }

  /**
   * instanziiert Lisa_String unter Verwendung der Factory-Implementierung
   */
  public Lisa_String newString(String id, String sVal, int Lisa_Datentyp, byte priority)
  {
    if (methodNewString != null)
    {
      try
      {
        Object[] args = new Object[4];
        args[0] = id;
        // A String needs no boxing, so sVal, even null, reaches the factory unchanged.
        args[1] = sVal;
        args[2] = new Integer(Lisa_Datentyp);
        args[3] = new Byte(priority);
        return (Lisa_String) methodNewString.invoke(lsa.dataFactory, args);
      }
      catch (Throwable ex1)
      {
        throw new RuntimeException(ex1.getCause() != null ? ex1.getCause() : ex1);
      }
    }
    else return lsa.dataFactory.newString(sVal, Lisa_Datentyp, priority);
  }

}
