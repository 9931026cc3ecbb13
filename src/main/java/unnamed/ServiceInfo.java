/*
 * Describes one service through public, non-final fields read by getters. equals and hashCode
 * compare by value over all six fields, so changing any field after the object is used as a hash
 * key changes how it is found.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Service description: name, label, kind, scope and classes.
 */
public class ServiceInfo {

    public String name;
    public String label;
    public String kind;
    public ServiceScope scope;
    public Class<?> implClass;
    public Class<?> interfaceClass;

    /**
     * The clazz argument becomes implClass. Nothing is checked here, yet equals and hashCode later
     * require name, label, kind and scope to be non-null.
     */
    public ServiceInfo(String name, String label, String kind, ServiceScope scope, Class<?> clazz, Class<?> interfaceClass) {
        this.name = name;
        this.label = label;
        this.kind = kind;
        this.scope = scope;
        this.implClass = clazz;
        this.interfaceClass = interfaceClass;
    }

    public String getKind() {
        return kind;
    }

    public ServiceScope getScope() {
        return scope;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof, so a subclass instance
        // never equals a plain ServiceInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ServiceInfo that = (ServiceInfo) o;

        if (!name.equals(that.name)) {
            return false;
        }
        if (!label.equals(that.label)) {
            return false;
        }
        if (!kind.equals(that.kind)) {
            return false;
        }
        if (!scope.equals(that.scope)) {
            return false;
        }
        // Only the two class fields go through Objects.equals, so they may be null on either side,
        // and two nulls count as equal.
        if (!Objects.equals(implClass, that.implClass)) {
            return false;
        }
        return Objects.equals(interfaceClass, that.interfaceClass);
    }

    public Class<?> getInterfaceClass() {
        return interfaceClass;
    }

    @Override
    public int hashCode() {
        // Folds the six hashes with the multiplier 31, where a null class adds 0; if every hash
        // were 1, the result would go 1, 32, 993, 30784, 954305, 29583456.
        int result = name.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + kind.hashCode();
        result = 31 * result + scope.hashCode();
        result = 31 * result + (implClass != null ? implClass.hashCode() : 0);
        result = 31 * result + (interfaceClass != null ? interfaceClass.hashCode() : 0);
        return result;
    }

    public Class<?> getImplClass() {
        return implClass;
    }

    @NonNull
    @Override
    public String toString() {
        // Each field follows a StringDecoder.decode piece, name, label and kind are each closed by
        // a single quote, and the text ends with a closing brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + name + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + label + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + kind + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + scope +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + implClass +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + interfaceClass +
                '}';
    }
}
