/*
 * Coroutine body that reads the current VideoInfo from AppServiceLocator.holder (null when there
 * is no holder) and runs LoadImageCoroutine with it on the main dispatcher through withContext,
 * waiting for it to finish. Exceptions raised when the call starts, or delivered when it resumes,
 * go to ErrorHandlerHolder.listener if one is set, and the coroutine still completes with Unit.
 */
package unnamed;

import videoplayer.VideoPlayerActivity;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * 开始播放视频
 */
public final class VideoStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final VideoPlayerActivity videoConfig;

   @Override
   public final Object invokeSuspend(Object result) {
      Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
      case 0:
         ResultKt.throwOnFailure(result);
         try {
            AppHolder holder = AppServiceLocator.holder;
            VideoInfo videoInfo = holder != null ? holder.getVideoInfo() : null;
            CoroutineDispatcher dispatcher = Dispatchers.getMain();
            // This instance serves only as a template: withContext starts the block through invoke
            // or create, and each builds a new LoadImageCoroutine with a real continuation.
            LoadImageCoroutine loadImageCoroutine = new LoadImageCoroutine(videoInfo, this.videoConfig, null);
            // The label becomes 1 before withContext so that a later resume enters case 1.
            this.label = 1;
            if (BuildersKt.withContext(dispatcher, loadImageCoroutine, this) == coroutineSuspended) {
               return coroutineSuspended;
            }
         } catch (Exception e) {
            ErrorListener listener = ErrorHandlerHolder.listener;
            if (listener != null) {
               listener.onError();
            }
         }
         break;
      case 1:
         try {
            // When the call had suspended, a failure from LoadImageCoroutine surfaces here, such
            // as the exception for a null VideoInfo, and it goes to the same error listener.
            ResultKt.throwOnFailure(result);
         } catch (Exception e) {
            ErrorListener listener = ErrorHandlerHolder.listener;
            if (listener != null) {
               listener.onError();
            }
         }
         break;
      default:
         throw new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new VideoStartCoroutine(this.videoConfig, (Continuation) completion);
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      return new VideoStartCoroutine(this.videoConfig, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
   }

   public VideoStartCoroutine(VideoPlayerActivity activity, Continuation<? super VideoStartCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.videoConfig = activity;
   }
}
