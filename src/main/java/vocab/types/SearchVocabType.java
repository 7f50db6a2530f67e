package vocab.types;

/** Type of an operation the program does not call; no content. */
public class SearchVocabType {
}
