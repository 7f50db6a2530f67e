package lantaria;

/** Element of an EDMO operation the program does not call; no content. */
public class WsEdmoActiveCountries {
}
