/*
 * Pairs each attribute array with index constants that give an entry's position in that array. For
 * example, index 2 of LoginPanelTextInputLayout selects 2130969470, its third element.
 * Single-element arrays use index 0.
 */
package feature.prompts.res;

/**
 * This class represents the styleable attribute arrays and their indices.
 */
public abstract class Styleables {
  public static int AddressSelectBar_mozacSelectAddressHeaderTextStyle=0;

  public static int[] AddressSelectBar={
    2130969471
  };

  public static int CreditCardSelectBar_mozacSelectCreditCardHeaderTextStyle=0;

  public static int[] CreditCardSelectBar={
    2130969472
  };

  public static int LoginPanelTextInputLayout_mozacInputLayoutErrorIconColor=0;

  public static int LoginPanelTextInputLayout_mozacInputLayoutErrorTextColor=1;

  public static int LoginPanelTextInputLayout_mozacPromptLoginEditTextCursorColor=2;

  /**
   * The elements skip 2130969469, so indices count positions, not offsets from the first value.
   */
  public static int[] LoginPanelTextInputLayout={
    2130969467,
    2130969468,
    2130969470
  };

  public static int LoginSelectBar_mozacLoginSelectHeaderTextStyle=0;

  public static int[] LoginSelectBar={
    2130969469
  };
}
