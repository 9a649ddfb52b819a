package evlaren.connectaccount.compose;

import app.cache.state.ComposableLambda;

import sybeza.insurance2.ComposeLambdaDispatcher;

public abstract class EvlarenLambdasKt
{
   /**
    * Built once when the class loads, and used as the ContainerCard content in
    * ConnectEvlarenPreview.
    */
   public static final ComposableLambda evlarenLambda;

   static
   {
      ComposeLambdaDispatcher block = new ComposeLambdaDispatcher(7);
      evlarenLambda = new ComposableLambda(block, false, -260045194);
   }
}
