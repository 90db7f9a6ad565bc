package events;

import androidx.annotation.NonNull;

import app.annotation.target.InheritedMethodMarker;

/**
 * A source to which an {@link Emitter} can subscribe.
 * @param <T> the type of the provided values
 * */
public interface Source<T> {
    /**
     * Callback handed to subscribe; emit receives a TicketListAdapter of the source's value type.
     */
    interface Emitter<T>{
        @InheritedMethodMarker
        void emit(TicketListAdapter<T> source);
    }

    void subscribe(@NonNull Emitter<T> emitter);


}
