package payload;

/** The api a payload request is made through. */
public class PayloadApi
{
}
