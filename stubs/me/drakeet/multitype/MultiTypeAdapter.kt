// Stand-in for me.drakeet.multitype (not served): hands on to the served com.drakeet.multitype 4.3.0.
package me.drakeet.multitype

class Items : ArrayList<Any>()

open class MultiTypeAdapter : com.drakeet.multitype.MultiTypeAdapter()
