/*
 * Routes calls made through the Kawa procedure protocol to the code of a Task form, keyed by the
 * integer selector carried on each ModuleMethod. For each arity there is a pair of methods. The
 * matchN method checks argument types, stores the method and its arguments in the CallContext, and
 * returns 0 to accept or a negative code to reject. The applyN method casts the arguments and
 * invokes the target. Zero-argument selectors mostly reach static Task.lambdaN methods, while
 * every selector with arguments goes through the shared $main instance. Selectors not handled for
 * an arity fall through to ModuleBody.
 */
package io.zaldatec.dezcorb.Developer_Earning;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Every selector handled here must appear in both the matchN and the applyN method of the same
 * arity, or the runtime would accept a call it cannot run, or refuse one it could.
 */
public class Task$frame extends ModuleBody
{
    /**
     * The Task instance that receives the instance-method calls; it must be assigned before any
     * selector that dereferences it runs, or those calls throw NullPointerException.
     */
    Task $main;
    /**
     * Zero-argument calls land here; unlike the other apply methods this one declares Throwable
     * instead of wrapping exceptions through rethrow.
     */
    public Object apply0(ModuleMethod method) throws Throwable
    {
      Object result;
      // Selectors 15 to 49, 51, 52, 54 to 57, 59 and 60 take no arguments; the gaps at 50, 53, 58
      // and 61 belong to the two- and four-argument methods below.
      switch (method.selector)
      {
      // Any selector not listed is handed to ModuleBody, which decides how to treat an arity it
      // does not support.
      default: 
        result = super.apply0(method);
        break;
      case 15: 
        result = Task.lambda2();
        break;
      // Selector 16 runs the instance's $define step for its side effects and reports
      // Values.empty, the multiple-values object with no values, instead of a result.
      case 16: 
        this.$main.$define();
        result = Values.empty;
        break;
      // Every lambda case calls a static method and so works even when $main is unset; only 16,
      // 30, 39, 42 and 45 use the instance.
      case 17: 
        result = Task.lambda4();
        break;
      case 18: 
        result = Task.lambda6();
        break;
      case 19: 
        result = Task.lambda7();
        break;
      case 20: 
        result = Task.lambda5();
        break;
      case 21: 
        result = Task.lambda3();
        break;
      case 22: 
        result = Task.lambda10();
        break;
      case 23: 
        result = Task.lambda12();
        break;
      case 24: 
        result = Task.lambda13();
        break;
      case 25: 
        result = Task.lambda11();
        break;
      case 26: 
        result = Task.lambda9();
        break;
      case 27: 
        result = Task.lambda8();
        break;
      case 28: 
        result = Task.lambda14();
        break;
      case 29: 
        result = Task.lambda15();
        break;
      case 30: 
        result = this.$main.Task$Initialize();
        break;
      case 31: 
        result = Task.lambda16();
        break;
      case 32: 
        result = Task.lambda17();
        break;
      case 33: 
        result = Task.lambda18();
        break;
      case 34: 
        result = Task.lambda19();
        break;
      case 35: 
        result = Task.lambda20();
        break;
      case 36: 
        result = Task.lambda21();
        break;
      case 37: 
        result = Task.lambda22();
        break;
      case 38: 
        result = Task.lambda23();
        break;
      case 39: 
        result = this.$main.admob$Click();
        break;
      case 40: 
        result = Task.lambda24();
        break;
      case 41: 
        result = Task.lambda25();
        break;
      case 42: 
        result = this.$main.watch_videos$Click();
        break;
      case 43: 
        result = Task.lambda26();
        break;
      case 44: 
        result = Task.lambda27();
        break;
      case 45: 
        result = this.$main.lead_bolt$Click();
        break;
      case 46: 
        result = Task.lambda28();
        break;
      case 47: 
        result = Task.lambda29();
        break;
      case 48: 
        result = Task.lambda30();
        break;
      case 49: 
        result = Task.lambda31();
        break;
      case 51: 
        result = Task.lambda32();
        break;
      case 52: 
        result = Task.lambda33();
        break;
      case 54: 
        result = Task.lambda34();
        break;
      case 55: 
        result = Task.lambda35();
        break;
      case 56: 
        result = Task.lambda36();
        break;
      case 57: 
        result = Task.lambda37();
        break;
      case 59: 
        result = Task.lambda38();
        break;
      case 60: 
        result = Task.lambda39();
      }
      // The last case has no break only because it ends the switch; a case added after it would
      // need one.
      return result;
    }
    
    /**
     * Accepts a zero-argument call for each selector apply0 handles: it records the method in
     * context.proc, sets context.pc to 0 as the argument count, and returns 0 to signal a match.
     */
    public int match0(ModuleMethod method, CallContext context)
    {
      int i;
      switch (method.selector)
      {
      // Unlisted selectors defer to ModuleBody, so a selector added to apply0 but not here would
      // never be matched.
      default: 
        i = super.match0(method, context);
        break;
      case 15: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 16: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 17: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 18: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 19: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 20: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 21: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 22: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 23: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 24: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 25: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 26: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 27: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 28: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 29: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 30: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 31: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 32: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 33: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 34: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 35: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 36: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 37: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 38: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 39: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 40: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 41: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 42: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 43: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 44: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 45: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 46: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 47: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 48: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 49: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 51: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 52: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 54: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 55: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 56: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 57: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 59: 
        context.proc = method;
        context.pc = 0;
        i = 0;
        break;
      case 60: 
        context.proc = method;
        context.pc = 0;
        i = 0;
      }
      // The result is always 0 for a listed selector, since a zero-argument call has no types to
      // reject.
      return i;
    }
    
    /**
     * One-argument matching. Selectors 1, 10 and 11 accept any value. Selectors 3 and 5 require a
     * Symbol, and 12 requires a Throwable. An accepted argument is stored in context.value1 and
     * context.pc is set to 1.
     */
    public int match1(ModuleMethod method, Object arg, CallContext context)
    {
      int i;
      switch (method.selector)
      {
      default: 
        i = super.match1(method, arg, context);
        break;
      case 1: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        i = 0;
        break;
      case 10: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        i = 0;
        break;
      case 11: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        i = 0;
        break;
      // A null argument fails instanceof, so a null symbol is rejected here before apply1 is
      // reached.
      case 3: 
        if (arg instanceof Symbol)
        {
          context.value1 = arg;
          context.proc = method;
          context.pc = 1;
          i = 0;
        }
        else
        {
          // Rejections flag the first argument; the four-argument matcher shows the code rising by
          // one per later position, up to -786428 for the fourth.
          i = -786431;
        }
        break;
      case 12: 
        if (arg instanceof Throwable)
        {
          context.value1 = arg;
          context.proc = method;
          context.pc = 1;
          i = 0;
        }
        else
        {
          i = -786431;
        }
        break;
      case 5: 
        if (arg instanceof Symbol)
        {
          context.value1 = arg;
          context.proc = method;
          context.pc = 1;
          i = 0;
        }
        else
        {
          i = -786431;
        }
      }
      // The matchers never throw on a bad type; they only return the rejection code, and the
      // caller decides what to report.
      return i;
    }
    
    /**
     * Runs the one-argument selectors. Procedures with no useful value return Values.empty, and
     * boolean results are boxed to Boolean.TRUE or FALSE so every path yields an Object.
     */
    public Object apply1(ModuleMethod method, Object arg)
    {
      // The whole switch sits in one try so that any throwable, checked or not, leaves through
      // rethrow unchanged, including the WrongType errors built below.
      try
      {
      Object result;
      switch (method.selector)
      {
      default: 
        result = super.apply1(method, arg);
        break;
      case 1: 
        this.$main.androidLogForm(arg);
        result = Values.empty;
        break;
      case 10: 
        this.$main.addToFormDoAfterCreation(arg);
        result = Values.empty;
        break;
      case 11: 
        this.$main.sendError(arg);
        result = Values.empty;
        break;
      case 3: 
        {
          Symbol symbol;
          try
          {
            // This cast repeats the Symbol check from match1, for callers that invoke apply1
            // directly; a null arg passes the cast, whereas match1 rejects it.
            symbol = (Symbol)arg;
          }
          catch (ClassCastException e)
          {
            // WrongType names the procedure as the runtime knows it, plus the 1-based position of
            // the bad argument, so errors read like a Scheme call failure.
            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
          }
          result = this.$main.lookupInFormEnvironment(symbol);
          break;
        }
      // Selector 12 is matched only for Throwable arguments in match1, but here the argument is
      // passed on uncast.
      case 12: 
        this.$main.processException(arg);
        result = Values.empty;
        break;
      case 5: 
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
          }
          // The boolean from isBoundInFormEnvironment is turned into a shared Boolean constant
          // rather than a freshly boxed value.
          if (this.$main.isBoundInFormEnvironment(symbol)) {
            result = Boolean.TRUE;
          } else {
            result = Boolean.FALSE;
          }
          break;
        }
      }
      return result;
      }
      catch (Throwable thrown)
      {
        throw rethrow(thrown);
      }
    }
    
    /**
     * Two-argument calls. Selectors 2, 3 and 6 require a Symbol first argument. Selectors 7, 9,
     * 14, 50 and 58 pass both values through, and 50 and 58 return the result of the instance's
     * handler.
     */
    public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    {
      try
      {
      Object result;
      switch (method.selector)
      {
      default: 
        result = super.apply2(method, arg1, arg2);
        break;
      // Only the first argument is checked; arg2 is stored as given, whatever its type.
      case 6: 
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
          }
          this.$main.addToGlobalVarEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
      case 7: 
        this.$main.addToEvents(arg1, arg2);
        result = Values.empty;
        break;
      case 9: 
        this.$main.addToGlobalVars(arg1, arg2);
        result = Values.empty;
        break;
      case 58: 
        result = this.$main.admin$GotValue(arg1, arg2);
        break;
      case 50: 
        result = this.$main.addpoint$GotValue(arg1, arg2);
        break;
      case 2: 
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
          }
          this.$main.addToFormEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
      case 14: 
        result = this.$main.lookupHandler(arg1, arg2);
        break;
      // Selector 3 is also valid with one argument: this two-argument form passes arg2 as an extra
      // parameter to the same lookup.
      case 3: 
        {
          Symbol symbol;
          try
          {
            symbol = (Symbol)arg1;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
          }
          // No break is needed because this is the last case; adding a case below would make this
          // branch fall into it.
          result = this.$main.lookupInFormEnvironment(symbol, arg2);
        }
      }
      return result;
      }
      catch (Throwable thrown)
      {
        throw rethrow(thrown);
      }
    }
    
    /**
     * Two-argument matching mirrors apply2. It stores both values in context.value1 and value2,
     * sets pc to 2, and for 2, 3 and 6 rejects a non-Symbol first argument with the first-position
     * code.
     */
    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
    {
      int i;
      switch (method.selector)
      {
      default: 
        i = super.match2(method, arg1, arg2, context);
        break;
      case 50: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        i = 0;
        break;
      case 58: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        i = 0;
        break;
      case 7: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        i = 0;
        break;
      case 9: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        i = 0;
        break;
      case 14: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        i = 0;
        break;
      case 2: 
        if (arg1 instanceof Symbol)
        {
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          i = 0;
        }
        else
        {
          i = -786431;
        }
        break;
      case 6: 
        if (arg1 instanceof Symbol)
        {
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          i = 0;
        }
        else
        {
          i = -786431;
        }
        break;
      case 3: 
        if (arg1 instanceof Symbol)
        {
          context.value1 = arg1;
          context.value2 = arg2;
          context.proc = method;
          context.pc = 2;
          i = 0;
        }
        else
        {
          i = -786431;
        }
      }
      return i;
    }
    
    /**
     * Four-argument calls. Selectors 53 and 61 return the result of the spreadsheet column
     * handlers, 8 registers a component and returns Values.empty, and 13 dispatches a component
     * event.
     */
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    {
      try
      {
      Object result;
      switch (method.selector)
      {
      default: 
        result = super.apply4(method, arg1, arg2, arg3, arg4);
        break;
      case 61: 
        result = this.$main.Spreadsheet2$GotColumn(arg1, arg2, arg3, arg4);
        break;
      case 8: 
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        result = Values.empty;
        break;
      case 53: 
        result = this.$main.Spreadsheet1$GotColumn(arg1, arg2, arg3, arg4);
        break;
      // Each of the four arguments is cast in its own try, so a WrongType names exactly which
      // position was wrong. For example, a non-String event name reports position 3.
      case 13: 
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
          componentName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] eventArgs;
        try
        {
          // eventArgs must be an actual Object array; a List or other collection fails this cast.
          eventArgs = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The boolean from dispatchEvent is returned as Boolean.TRUE or FALSE, which the caller
        // can inspect to see whether the event was handled.
        if (this.$main.dispatchEvent(component, componentName, eventName, eventArgs)) {
          result = Boolean.TRUE;
        } else {
          result = Boolean.FALSE;
        }
        break;
      }
      return result;
      }
      catch (Throwable thrown)
      {
        throw rethrow(thrown);
      }
    }
    
    /**
     * Four-argument matching stores all four values and sets pc to 4 for 8, 53 and 61. Selector 13
     * checks the types in order: Component, String, String, Object array.
     */
    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
    {
      int i;
      switch (method.selector)
      {
      default: 
        i = super.match4(method, arg1, arg2, arg3, arg4, context);
        break;
      case 61: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        i = 0;
        break;
      case 53: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        i = 0;
        break;
      case 8: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        i = 0;
        break;
      case 13: 
        // The values are stored as each check passes, so a rejection at a later position leaves
        // earlier values in the context. The caller must treat the context as unusable after a
        // nonzero return.
        if (arg1 instanceof Component)
        {
          context.value1 = arg1;
          if (arg2 instanceof String)
          {
            context.value2 = arg2;
            if (arg3 instanceof String)
            {
              context.value3 = arg3;
              if (arg4 instanceof Object[])
              {
                context.value4 = arg4;
                context.proc = method;
                context.pc = 4;
                i = 0;
              }
              else
              {
                // Here the first three checks succeeded and only the event-argument array is
                // wrong, so the code carries position 4: one more than -786429 for position 3.
                i = -786428;
              }
            }
            else
            {
              i = -786429;
            }
          }
          else
          {
            i = -786430;
          }
        }
        else
        {
          // Returned when the first argument is not a Component, matching the first-position code
          // used by the other matchers.
          i = -786431;
        }
        break;
      }
      return i;
    }

    // Rethrows any throwable without having to declare it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      // Java infers T as RuntimeException at each call site, so checked throwables escape without
      // a throws clause. The method never returns, and its declared return type lets callers write
      // throw rethrow(...) so each catch block visibly ends.
      throw (T) thrown;
    }
  }
