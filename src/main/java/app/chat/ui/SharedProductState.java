/*
 * Models shared-product state as either an error carrying errorMessageRes or a loading flag. Both
 * subclasses behave as value types: equals matches same-class instances with an equal field,
 * hashCode follows that field and toString prints it.
 */
package app.chat.ui;

import n.u.c.f;

public abstract class SharedProductState
{

  public static final class SharedProductError
      extends SharedProductState
  {
    public final int errorMessageRes;

    public SharedProductError(
        int errorMessageRes)
    {
      super(null);
      this.errorMessageRes = errorMessageRes;
      
    }

    @Override
    public boolean equals(Object o)
    {
      if (this != o) {
        if (o instanceof SharedProductError) {
          SharedProductError other = (SharedProductError) o;
          if (errorMessageRes == other.errorMessageRes) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode()
    {
      // Returns the int field itself, so equal errors always hash alike.
      return errorMessageRes;
    }

    @Override
    public String toString()
    {
      return "SharedProductError(errorMessageRes=" + errorMessageRes + ")";
    }

  }

  public static final class SharedProductLoading
      extends SharedProductState
  {

    public final boolean isLoading;

    public SharedProductLoading(
        boolean isLoading)
    {
      super(null);
      this.isLoading = isLoading;
    }

    @Override
    public boolean equals(Object o)
    {
      if (this != o) {
        if (o instanceof SharedProductLoading) {
          SharedProductLoading other = (SharedProductLoading) o;
          if (isLoading == other.isLoading) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode()
    {
      // Maps true to 1 and false to 0, matching equals, which compares only isLoading: two
      // SharedProductLoading(true) are equal and both hash to 1.
      return isLoading ? 1 : 0;
    }

    @Override
    public String toString()
    {
      return "SharedProductLoading(isLoading=" + isLoading + ")";
    }

  }

  public SharedProductState() {}

  public SharedProductState(f marker) {}

}
