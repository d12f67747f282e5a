// Stand-in for Kawa's gnu.mapping.WrongType, beside the rest of the Kawa stand-in: a procedure was
// given a value of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException
{
    public WrongType(ClassCastException cause, String procedure, int argument, Object value)
    {
      super("argument " + argument + " of " + procedure + " has the wrong type: " + value, cause);
    }
}
