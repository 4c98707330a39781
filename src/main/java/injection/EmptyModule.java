package injection;

/**
 * 空的Module
 */
@dagger.Module
public class EmptyModule {

}
