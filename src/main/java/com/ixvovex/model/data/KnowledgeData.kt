/*
 * An article row; id stays null until an insert writes the new row id back.
 */
package com.ixvovex.model.data

class KnowledgeData(
    var id: Long?,
    var title: String,
    var author: String,
    var time: String,
    var subTitle: String,
    var desc: String,
    var type: String,
    var image: String
)
