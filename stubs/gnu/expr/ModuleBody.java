// Stand-in for Kawa's gnu.expr.ModuleBody, which no registry serves with this call protocol. A
// compiled module's frame extends it and overrides the apply and match methods for its selectors;
// what falls through to these defaults is a call with the wrong number of arguments.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
    public Object apply0(ModuleMethod method) throws Throwable
    {
      throw new IllegalArgumentException(method.name + ": wrong number of arguments (0)");
    }

    public Object apply1(ModuleMethod method, Object arg)
    {
      throw new IllegalArgumentException(method.name + ": wrong number of arguments (1)");
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    {
      throw new IllegalArgumentException(method.name + ": wrong number of arguments (2)");
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    {
      throw new IllegalArgumentException(method.name + ": wrong number of arguments (4)");
    }

    // A non-zero code outside the WrongType range means no procedure takes that many arguments.
    public int match0(ModuleMethod method, CallContext context)
    {
      return -1;
    }

    public int match1(ModuleMethod method, Object arg, CallContext context)
    {
      return -1;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
    {
      return -1;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
    {
      return -1;
    }
}
