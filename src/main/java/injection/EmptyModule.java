package injection;

/**
 * 空的Module
 */
@hj.h_2
public class EmptyModule {

}
