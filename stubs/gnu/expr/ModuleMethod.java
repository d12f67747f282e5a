// Stand-in for Kawa's gnu.expr.ModuleMethod, which no registry serves: a procedure that its module
// body runs by selector, matched first through matchN and then applied through the CallContext.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
    public final ModuleBody module;
    public final int selector;
    public final Object name;

    public ModuleMethod(ModuleBody module, int selector, Object name)
    {
      this.module = module;
      this.selector = selector;
      this.name = name;
    }

    public Object applyN(Object[] args) throws Throwable
    {
      CallContext ctx = new CallContext();
      int code;
      switch (args.length)
      {
      case 0: code = module.match0(this, ctx); break;
      case 1: code = module.match1(this, args[0], ctx); break;
      case 2: code = module.match2(this, args[0], args[1], ctx); break;
      case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
      default: code = -1;
      }
      // -786431 names argument 1 as of the wrong type, up to -786428 for argument 4.
      if (code >= -786431 && code <= -786428)
      {
        int argument = code + 786432;
        throw new WrongType(null, String.valueOf(name), argument, args[argument - 1]);
      }
      if (code != 0)
        throw new IllegalArgumentException(name + ": wrong number of arguments (" + args.length + ")");
      return ctx.runUntilValue();
    }
}
